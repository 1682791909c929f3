/*
 * Measures heart rate through the phone camera in two timed steps, then uploads the outcome and
 * opens a result screen. initDetector installs an HBDetectorView listener whose callbacks feed
 * handleState, which keeps one currentState and drives the tips, animations and the MyTimer
 * countdown. Step 1 streams readings to the lab heart-sound service. Its end triggers getMusic,
 * which loads the matching tracks from Realm, downloads missing files and lets runnable place them
 * on three music channels during step 2. When step 2 ends, postResult uploads the "after" values.
 * The three AIDL services are bound in onResume and unbound in onStop.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.LabFinishModel;
import com.priteza.cosleep.library.model.SoundLabGetMusic;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.service.AIDL_MUSIC_LAB;
import com.priteza.cosleep.library.utils.CountDownTimer2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CycleFrameLayout;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.NumberAnimTextView;
import com.priteza.cosleep.library.view.ScaleTimerView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.service.LabHeartSoundService;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.model.DetectorData;
import com.ixlanex.brainmusic.model.HBDetectorView;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SoundLabDetectActivity extends BaseHandlerActivity {

	@Bind(R.id.tv_title_back)
	LinearLayout tvTitleBack;
	@Bind(R.id.tv_title_title)
	TextView tvTitleTitle;
	@Bind(R.id.layout_general_title_bg)
	RelativeLayout layoutGeneralTitleBg;
	@Bind(R.id.img_lab_tips)
	MyImageView imgTips;
	@Bind(R.id.layout_lab_detect1)
	LinearLayout layoutLabDetect1;
	@Bind(R.id.detectorView)
	HBDetectorView detectorView;
	@Bind(R.id.img_hbr_init)
	MyImageView imgHbrInit;
	@Bind(R.id.tv_hbr)
	NumberAnimTextView tvHbr;
	@Bind(R.id.layout_hbr)
	RelativeLayout layoutHbr;
	@Bind(R.id.tv_detector_tips)
	TextView tvDetectorTips;
	@Bind(R.id.timerView)
	ScaleTimerView timerView;
	@Bind(R.id.img_scale)
	MyImageView imgScale;
	@Bind(R.id.tv_webview_share)
	LinearLayout tvWebviewShare;
	@Bind(R.id.img_step2)
	MyImageView imgStep2;
	@Bind(R.id.img_step3)
	MyImageView imgStep3;
	@Bind(R.id.img_cycle_outside)
	ImageView imgCycleOutside;
	@Bind(R.id.dw_music_brain_icon)
	MyImageView dwMusicBrainIcon;
	@Bind(R.id.layout_dw_music_brain_icon)
	RelativeLayout layoutDwMusicBrainIcon;
	@Bind(R.id.img_cycle_outside2)
	ImageView imgCycleOutside2;
	@Bind(R.id.dw_music_brain_icon2)
	MyImageView dwMusicBrainIcon2;
	@Bind(R.id.layout_dw_music_brain_icon2)
	RelativeLayout layoutDwMusicBrainIcon2;
	@Bind(R.id.img_cycle_outside3)
	ImageView imgCycleOutside3;
	@Bind(R.id.dw_music_brain_icon3)
	MyImageView dwMusicBrainIcon3;
	@Bind(R.id.layout_dw_music_brain_icon3)
	RelativeLayout layoutDwMusicBrainIcon3;
	@Bind(R.id.anim_code_rain)
	LottieAnimationView animCodeRain;
	@Bind(R.id.anim_code_rain2)
	LottieAnimationView animCodeRain2;
	@Bind(R.id.cycle_code_rain)
	CycleFrameLayout cycleCodeRain;
	@Bind(R.id.anim_hbr)
	LottieAnimationView animHbr;

	/**
	 * age is read from the intent in initView with a default of 20, then passed to the detector
	 * and sent with the music query.
	 */
	private int age;
	/**
	 * When scene is 1, postResult sends the sleep score; any other value selects the focus score.
	 */
	private int scene;
	/**
	 * labMusic is set by getMusic's response. postResult returns without uploading while it is
	 * still null, for example when the query failed or has not answered yet.
	 */
	private SoundLabGetMusic labMusic;
	/**
	 * onDetecting drops readings that arrive in the first 5 seconds after startTime.
	 */
	private long startTime;
	/**
	 * The lab.anim.enable preference is read once in initView. When onCheckFace clears that
	 * preference, this field is not updated, so the change only takes effect on a later visit.
	 */
	private boolean animEnable = true;
	/**
	 * currentHbr holds the latest reading after the warm-up, including non-positive ones. It is
	 * sent as hbr_before by getMusic and as hbr_after by postResult.
	 */
	private int currentHbr;

	/**
	 * This handler only acts after a failure. It sets currentState directly instead of going
	 * through handleState, and then re-runs initDetector. That schedules a fresh detector start
	 * 1.5 s later.
	 */
	@OnClick(R.id.layout_lab_detect1)
	public void onClickAnyWhere() {
		if (currentState == STATE_START_DETECT_FAIL) {
			currentState = STATE_START_DETECT;
			detectorView.finishDetect();
			initDetector();
			layoutDwMusicBrainIcon.setVisibility(View.INVISIBLE);
			layoutDwMusicBrainIcon2.setVisibility(View.INVISIBLE);
			layoutDwMusicBrainIcon3.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * currentState starts at 0, which matches none of these constants, so the first handleState
	 * call for any state runs its case.
	 */
	private static final int STATE_START_DETECT = 1;
	private static final int STATE_START_DETECT_HAS_DATA = 2;
	private static final int STATE_START_DETECT_FAIL = 3;
	private static final int STATE_START_DETECT_NEED_MORE_LIGHT = 4;
	private static final int STATE_START_DETECT_CHECK_TIME_OUT = 5;
	private int currentState = 0;
	/**
	 * Each case returns early when its state is already current. onDetecting calls this for every
	 * positive reading, so the UI changes run once per transition, not once per reading.
	 */
	private void handleState(int state) {
		switch (state) {
			case STATE_START_DETECT:
				if (currentState == STATE_START_DETECT) {
					return;
				}
				currentState = STATE_START_DETECT;
				break;
			case STATE_START_DETECT_HAS_DATA:
				if (currentState == STATE_START_DETECT_HAS_DATA) {
					return;
				}
				currentState = STATE_START_DETECT_HAS_DATA;
				isHasData = true;
				imgTips.setImageResourceGlide(R.mipmap.cosleep_lab_image_earphone);
				tvDetectorTips.setText(step == 1 ? "建议佩戴耳机，感受你的实时心跳声\n心跳声可以保存和分享" : "正在为你推荐音频，监测仍继续，请勿松手");
				// Resumes the countdown that the NEED_MORE_LIGHT and CHECK_TIME_OUT cases pause,
				// so the step continues from where it stopped.
				if (myTimer != null && myTimer.ismPaused()) {
					myTimer.resume();
				}
				break;
			case STATE_START_DETECT_FAIL:
				if (currentState == STATE_START_DETECT_FAIL) {
					return;
				}
				// The fail case is a full reset. It hides the rate and code-rain views, stops the
				// detector and the timer, and zeroes the dial. It also pauses all music and puts
				// step back to 1, so the retry starts with the 30 s phase.
				currentState = STATE_START_DETECT_FAIL;
				isStart = false;
				isHasData = false;
				showView(imgHbrInit, 300);
				layoutHbr.setVisibility(View.INVISIBLE);
				animHbr.cancelAnimation();
				cycleCodeRain.setVisibility(View.INVISIBLE);
				animCodeRain.cancelAnimation();
				layoutDwMusicBrainIcon.clearAnimation();
				layoutDwMusicBrainIcon2.clearAnimation();
				layoutDwMusicBrainIcon3.clearAnimation();
				layoutDwMusicBrainIcon.setVisibility(View.INVISIBLE);
				layoutDwMusicBrainIcon2.setVisibility(View.INVISIBLE);
				layoutDwMusicBrainIcon3.setVisibility(View.INVISIBLE);
				imgTips.setImageResourceGlide(R.mipmap.cosleep_lab_image_phone);
				tvDetectorTips.setText("长时间检测失败，点击任意处重新开始");
				tvDetectorTips.setTextColor(Color.parseColor("#FFA6B5"));

				showTipsShort("长时间检测失败，点击任意处重新开始");
				detectorView.flashLightEnable(false);
				detectorView.finishDetect();
				if (myTimer != null) {
					myTimer.cancel();

				}
				timerView.setProgressAnim(0);
				imgScale.setRotation(0f);
				try {
					serviceMusic.pauseAll();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				step = 1;
				break;
			case STATE_START_DETECT_NEED_MORE_LIGHT:
				if (currentState == STATE_START_DETECT_NEED_MORE_LIGHT) {
					return;
				}
				// Pausing the timer rather than cancelling it keeps the elapsed part of the step,
				// and HAS_DATA resumes it.
				currentState = STATE_START_DETECT_NEED_MORE_LIGHT;
				imgTips.setImageResourceGlide(R.mipmap.cosleep_lab_image_phone);
				tvDetectorTips.setText("请将手指移开1秒后，再将手指覆盖在摄像头上");
				showTipsShort("请将手指移开1秒后，再将手指覆盖在摄像头上");
				if (myTimer != null) {
					myTimer.pause();

				}
				break;
			case STATE_START_DETECT_CHECK_TIME_OUT:
				if (currentState == STATE_START_DETECT_CHECK_TIME_OUT) {
					return;
				}
				currentState = STATE_START_DETECT_CHECK_TIME_OUT;
				imgTips.setImageResourceGlide(R.mipmap.cosleep_lab_image_phone);
				tvDetectorTips.setText("请将食指轻贴于后置摄像头，并保持稳定\n可避开闪光灯，以免烫手");
				showTipsShort("请将食指轻贴于后置摄像头，并保持稳定");
				if (myTimer != null) {
					myTimer.pause();

				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void setListener() {

	}

	private int gender;
	/**
	 * initDetector is called from initView and from onClickAnyWhere. It resets the dial and the
	 * displayed rate, installs a fresh listener and schedules two delayed steps. At 1.5 s it
	 * pauses other playback, records startTime and starts detection. At 3 s it swaps the
	 * placeholder image for the live rate view.
	 */
	private void initDetector() {
		detectorView.initializeDetector(this);

		detectorView.setAge(age);
		detectorView.setSex(gender);

		tvDetectorTips.setText("开始监测，请将手指轻放于后置摄像头\n可避开闪光灯，以免烫手");
		tvDetectorTips.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary));

		timerView.setProgress(0);
		imgScale.setRotation(0f);
		tvHbr.setNumber(0);

		// Adjacent entries are logged as bands. An array [a, b, c] logs band 1 as a~b and band 2
		// as b~c.
		heartRange = detectorView.getHeartRange();
		for (int i = 1 ; i < heartRange.length; i++) {
			Log.i("TAG", "第" + i + "区间：" +heartRange[i - 1] + "~" + heartRange[i]);
		}
		detectorView.setDetectorListener(new HBDetectorView.DetectorListener() {

			@Override
			public void onDetecting(int hbr) {
				Log.e("CoSleepOnDetecting", "hbr:" + hbr);
				// Example: if startTime is 10 000 ms, readings before elapsedRealtime 15 000
				// return here and leave currentHbr unchanged.
				if (SystemClock.elapsedRealtime() - startTime < 5 * 1000) {
					return;
				}
				currentHbr = hbr;
				// Only positive readings start a timer, feed the heart sound and count as data. A
				// non-positive reading still overwrites currentHbr.
				if (hbr > 0) {
					if (step == 1) {
						// The timer starts on the first positive reading. It is started again
						// whenever no timer is running, for example after a failure cancelled it.
						if (myTimer == null || !myTimer.isRunning()) {
							startStep1();
						}
						// At most one reading per second is stored in hbrList. Readings 0.4 s
						// apart keep only the first; the next one is kept once more than 1 s has
						// passed.
						if (SystemClock.elapsedRealtime() - lastRecordHbrTime > 1 * 1000) {
							lastRecordHbrTime = SystemClock.elapsedRealtime();
							hbrList.add(hbr);
						}
						try {
							serviceLab.startHeartSound(gender);
							serviceLab.setHbr(hbr);
						} catch (RemoteException e1) {
							e1.printStackTrace();
						}
					} else if (step == 2) {
						if (myTimer == null || !myTimer.isRunning()) {
							startStep2();
						}
					}
					handleState(STATE_START_DETECT_HAS_DATA);
				}

				// The number is shown only in step 1 while its timer is running. In step 2 the
				// display keeps the last step-1 value.
				if (myTimer != null && myTimer.isRunning() && step == 1) {
					tvHbr.setNumber(hbr);
				}
			}

			// On failure the stored samples and any pending channel placement are dropped, and
			// lastRecordHbrTime returns to 0 so the next sample is taken at once.
			@Override
			public void onDetectFail() {
				handleState(STATE_START_DETECT_FAIL);

				handler.removeCallbacks(runnable);
				hbrList.clear();
				lastRecordHbrTime = 0;
				try {
					serviceLab.pause();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onMoveFinger() {

				handleState(STATE_START_DETECT_NEED_MORE_LIGHT);
				try {
					serviceLab.pause();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}

			// lowFrameCount counts consecutive frame rates below 10 and resets on any faster
			// frame. Example: rates 8, 9, 7, 6, 5, 4 bring the count to 6, which is over 5, so the
			// preference is cleared. hasEditEnableAnim limits that write to once per activity
			// instance.
			@Override
			public void onCheckFace(float frame) {
				Log.e("CoSleepOnDetecting", "Detect Frame:" + ((int) frame));
				if (frame < 10) {
					lowFrameCount++;
					if (lowFrameCount > 5 && !hasEditEnableAnim) {
						hasEditEnableAnim = true;
						BaseApplicationLike.getInstance().sp.edit().putBoolean("lab.anim.enable", false).apply();
					}
				} else {
					lowFrameCount = 0;
				}
			}

			// A timeout pauses the timer through handleState and also silences the heart sound
			// until readings come back.
			@Override
			public void onCheckTimeOut() {
				System.out.println("onCheckTimeOut");
				handleState(STATE_START_DETECT_CHECK_TIME_OUT);
				try {
					serviceLab.pause();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});

		Utils.delayLoad(3000L, new Observer<Long>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(Long aLong) {
				showView(layoutHbr, 300);
				if (animEnable) {
					animHbr.playAnimation();
				}
				invisibleView(imgHbrInit, 300);

			}
		});

		// This callback runs before the 3 s one above. startTime is taken right before
		// startDetect, so the 5 s warm-up counts from the real start of detection.
		Utils.delayLoad(1500L, new Observer<Long>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(Long aLong) {
				try {
					serviceMusic.pauseAll();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					serviceAlarm.pauseTimerMusic();
				} catch (Exception e) {
					e.printStackTrace();
				}
				startTime = SystemClock.elapsedRealtime();
				detectorView.startDetect();
			}
		});
	}

	/**
	 * MyTimer compares its duration with these values to set step, so the two constants must stay
	 * distinct. STEP1_TIME is 30 000 ms and STEP2_TIME is 60 000 ms.
	 */
	private static final int STEP1_TIME = 1 * 30 * 1000;
	private static final int STEP2_TIME = 1 * 60 * 1000;
	private MyTimer myTimer;
	/**
	 * step is 1 while readings are collected, 2 while music is recommended and 3 once detection
	 * has finished and the result is being posted.
	 */
	private int step = 1;

	/**
	 * A 200 ms tick drives the dial. Any previous timer is cancelled first, so only one countdown
	 * ticks at a time.
	 */
	private void startStep1() {
		if (myTimer != null) {
			myTimer.cancel();
		}
		myTimer = new MyTimer(STEP1_TIME, 200);
		myTimer.start();
	}

	private void startStep2() {
		if (myTimer != null) {
			myTimer.cancel();
		}
		myTimer = new MyTimer(STEP2_TIME, 200);
		myTimer.start();
	}

	boolean hasEditEnableAnim = false;
	int lowFrameCount = 0;

	@OnClick(R.id.tv_title_back)
	public void onViewClicked() {
		onBackPressed();
	}

	/**
	 * Reports which scene and step the user left at, and stops the detector before the screen
	 * closes.
	 */
	@Override
	public void onBackPressed() {
		HashMap<String, String> map = new HashMap<>();
		map.put("sceneType", String.valueOf(scene));
		map.put("step", String.valueOf(step));
		MobclickAgent.onEvent(this, "lab_detect_stop_by_user_count", map);

		detectorView.finishDetect();
		super.onBackPressed();
	}

	private boolean isStart = false;
	/**
	 * hideTipsRunnable slides the banner up by its own height over 300 ms and hides it when the
	 * slide ends. showTipsShort schedules it.
	 */
	private Runnable hideTipsRunnable = new Runnable() {
		@Override
		public void run() {
			invisibleView(tvTips, 300);
			Animation animationOut = new TranslateAnimation(0, 0, 0, -tvTips.getHeight());
			animationOut.setDuration(300);
			animationOut.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					tvTips.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});
			tvTips.startAnimation(animationOut);
		}
	};

	/**
	 * Counts down one step. Constructing it also sets step from the duration, so any duration
	 * other than the two constants leaves step unchanged.
	 */
	private class MyTimer extends CountDownTimer2 {

		private long future;

		/**
		 * @param time            时间
		 * @param countDownInterval 显示间隔
		 */
		public MyTimer(long time, long countDownInterval) {
			super(time, countDownInterval);
			future = time;
			if (time == STEP1_TIME) {
				step = 1;
			}
			if (time == STEP2_TIME) {
				step = 2;
			}
		}

		/**
		 * Dial progress is the elapsed time. With future 30 000 and 12 000 ms left, progress is 18
		 * 000 of a maximum of 30 000. The scale image's rotation is taken from progress over max,
		 * times 360.
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			timerView.setMax(future);
			timerView.setProgress(future - millisUntilFinished);
			imgScale.setRotation(timerView.getProgress() / timerView.getMax() * (360));
		}

		/**
		 * When step 1 ends, getMusic runs at once, and the 60 s step-2 timer starts 500 ms later
		 * after the code rain begins. When step 2 ends, detection stops and the result is posted.
		 */
		@Override
		public void onFinish() {
			if (step == 1) {
				step = 2;
				showView(cycleCodeRain, 500);

				timerView.setProgress(0);
				imgScale.setRotation(0f);
				tvDetectorTips.setText("正在为你推荐音频，监测仍继续，请勿松手");
				Utils.delayLoad(500L, new Observer<Long>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(Long aLong) {
						if (animEnable) {
							animCodeRain.playAnimation();
						}
						animHbr.cancelAnimation();
						startStep2();
					}
				});
				// The current detector data is sent as the "before" values of the music query.
				getMusic(detectorView.getDetectorData());

				try {
					serviceLab.setStep(2);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			} else if (step == 2) {
				step = 3;
				detectorView.finishDetect();

				timerView.setProgress(timerView.getMax());
				imgScale.setRotation(0f);
				// With animations on, the upload waits for a chain: animCodeRain ends, then
				// animCodeRain2 plays, and its end pauses the heart sound and posts the result.
				// With animations off, the upload happens immediately.
				if (animEnable) {
					animCodeRain.loop(false);
					animCodeRain.playAnimation();
					animCodeRain2.addAnimatorListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {
							ObjectAnimator oa1 = ObjectAnimator.ofFloat(imgStep2, "TranslationY", 0, getResources().getDimensionPixelSize(R.dimen.dimen300px));
							AnimatorSet as = new AnimatorSet();
							as.playTogether(oa1);
							as.setDuration(500);
							as.start();
						}

						@Override
						public void onAnimationEnd(Animator animation) {
							try {
								serviceLab.pause();
								serviceLab.setStep(1);
							} catch (RemoteException e) {
								e.printStackTrace();
							}
							postResult(detectorView.getDetectorData());
							tvDetectorTips.setText("正在提交数据，请稍后");

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}
					});
					animCodeRain.addAnimatorListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animation) {

						}

						@Override
						public void onAnimationEnd(Animator animation) {
							animCodeRain.clearAnimation();
							animCodeRain2.setVisibility(View.VISIBLE);
							animCodeRain2.playAnimation();
						}

						@Override
						public void onAnimationCancel(Animator animation) {

						}

						@Override
						public void onAnimationRepeat(Animator animation) {

						}
					});
				} else {
					try {
						serviceLab.pause();
						serviceLab.setStep(1);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					postResult(detectorView.getDetectorData());
					tvDetectorTips.setText("正在提交数据，请稍后");
				}
			}
		}
	}

	@Bind(R.id.tv_tips)
	TextView tvTips;

	/**
	 * The banner slides in only when it is hidden; if it is already showing, only the text
	 * changes. Rescheduling hideTipsRunnable keeps the banner up for 3 s after the latest tip.
	 */
	private void showTipsShort(String tips) {
		if (tvTips.getVisibility() != View.VISIBLE) {
			tvTips.setVisibility(View.VISIBLE);
			Animation animationIn = new TranslateAnimation(0, 0, -tvTips.getHeight(), 0);
			animationIn.setDuration(300);
			tvTips.startAnimation(animationIn);
		} else {
			tvTips.clearAnimation();
		}
		tvTips.setText(tips);
		handler.removeCallbacks(hideTipsRunnable);
		handler.postDelayed(hideTipsRunnable, 3000);

	}

	@Override
	protected void handler(int msg) {
	}

	@Override
	protected void initView() {
		System.out.println("DetectActivity initView");
		// Missing extras fall back to age 20, scene 1 and gender 20.
		age = getIntent().getIntExtra("sound.detect.age", 20);
		scene = getIntent().getIntExtra("sound.detect.type", 1);
		gender = getIntent().getIntExtra("sound.detect.gender", 20);
		animEnable = BaseApplicationLike.getInstance().sp.getBoolean("lab.anim.enable", true);

		StatusBarUtils.statusBarLightMode(this, true);// 设置状态栏为亮色，以显示暗色的字体
		StatusBarUtil.setTranslucent(this, 0);
		initDetector();
		// With animations off, the code rain is left on its middle frame instead of playing.
		if (!animEnable) {
			animCodeRain.setProgress(0.5f);
		}
	}

	/**
	 * removeCallbacksAndMessages(null) already clears both runnables and all other posts on this
	 * handler. Stopping the timer, the detector and the heart sound here keeps them from running
	 * after the screen is gone.
	 */
	@Override
	public void finish() {
		if (myTimer != null) {
			myTimer.cancel();
		}
		handler.removeCallbacks(runnable);
		handler.removeCallbacks(hideTipsRunnable);
		handler.removeCallbacksAndMessages(null);
		detectorView.finishDetect();
		try {
			serviceLab.pause();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen stays on because detection runs for up to about 90 s without touch input.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_sound_lab_detect);
		ButterKnife.bind(this);
	}

	/**
	 * 获取匹配的音乐
	 */
	private void getMusic(DetectorData detectorData) {
		// distance is the Euclidean length of (x, y); for example, x = 3 and y = 4 give 5.0. sex
		// is read from the intent with a default of 1.
		String url;
		url = CoSleepConfig.getReleaseServer(this) + "lab/music/query";
		Map<String, String> params = new HashMap<>();
		Map<String, String> params2 = new HashMap<>();
		params.put("scene", String.valueOf(scene));
		params.put("age", String.valueOf(age));
		params.put("sex", String.valueOf(getIntent().getIntExtra("sound.detect.gender", 1)));
		params.put("x", String.valueOf(detectorData.getX()));
		params.put("y", String.valueOf(detectorData.getY()));
		params.put("distance", String.valueOf(Math.pow((Math.pow(detectorData.getX(), 2) + Math.pow(detectorData.getY(), 2)), 0.5)));
		params.put("libver", String.valueOf(detectorData.getVer()));
		params.put("hbr_before", String.valueOf(currentHbr));
		params.put("hrv_before", String.valueOf(detectorData.getHrv()));
		params.put("peace_before", String.valueOf(detectorData.getPeace()));
		params.put("rmssd_before", String.valueOf(detectorData.getRmssd()));
		params.put("pnn50_before", String.valueOf(detectorData.getPnn50()));
		params.put("valid_before", String.valueOf(detectorData.getIsDataValid()));
		params.put("framerate_before", String.valueOf(detectorData.getFramerate()));
		params2.put("ver", "1");
		HttpUtils.postFormDataAndSig(this, url, params, params2, new JsonResultSubscriber(this) {
			@Override
			public void onCompleted() {
				super.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
			}

			@Override
			public void onNext(JsonResult jsonResult) {
				super.onNext(jsonResult);
				labMusic = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), SoundLabGetMusic.class);
				// The response must contain at least three tracks. processData then keeps only the
				// tracks already stored in Realm, and if none are stored, nothing is queued or
				// played.
				if (labMusic == null || ListUtils.isEmpty(labMusic.getMusic_list()) || labMusic.getMusic_list().size() < 3) {
					return;
				}
				processData(labMusic);
				if (musicList.size() <= 0) {
					return;
				}
				restoreModel(musicList);

				List<DownLoadModel> downLoadModels = new ArrayList<>();
				for (int i = 0; i < musicList.size(); i++) {
					if (!musicList.get(i).isExist()) {
						DownLoadModel downLoadModel = new DownLoadModel(musicList.get(i).getMusicurl(), musicList.get(i).getRealPath(), musicList.get(i).getMusicurl_etag());
						downLoadModels.add(downLoadModel);
					}
				}
				if (!ListUtils.isEmpty(downLoadModels)) {
					downLoadMulti(downLoadModels, musicList);
				}
				// The music service timer is set before playback starts, and runnable first runs 5
				// s after the response.
				try {
					serviceMusic.setTimer(30);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				handler.removeCallbacks(runnable);
				handler.postDelayed(runnable, 5000);
			}
		});
	}

	/**
	 * On mobile data without the cellularDataDownload flag, a dialog is shown. Confirming it
	 * stores the flag and retries, so the dialog appears only until the user agrees once. With no
	 * connection at all, the check is skipped and the downloads are queued anyway.
	 */
	private void downLoadMulti(final List<DownLoadModel> downLoadModels, final RealmList<MusicPlusBrainListModel> brainList) {
		if (NetUtils.isConnected(this) && !NetUtils.isWifi(this) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
			Utils.showSettingCellularDataDownloadDialog(this, new Utils.OnDialogCommitClick() {
				@Override
				public void onClick() {
					BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
					downLoadMulti(downLoadModels, brainList);
				}
			});
			return;
		}
		XinChaoFileDownloadListener listener = new XinChaoFileDownloadListener(this, downLoadModels) {
			// This runs after each file that passes its etag check. Once every track exists on
			// disk, their realExist flags are written to Realm in one transaction.
			@Override
			public void onCompleteAndEtagTrue(BaseDownloadTask task) {
				boolean isAllDown = true;
				for (MusicPlusBrainListModel list : brainList) {
					if (!list.isExist()) {
						isAllDown = false;
					}
				}
				if (isAllDown) {
					Realm realm = Realm.getDefaultInstance();
					realm.beginTransaction();
					for (MusicPlusBrainListModel up : brainList) {
						up.setRealExist(up.isExist());
						realm.insertOrUpdate(up);
					}
					realm.commitTransaction();
					realm.close();
				}
			}

			@Override
			public void checkEtagError(BaseDownloadTask task) {
				Utils.showToast(SoundLabDetectActivity.this, getStringRes(R.string.str_tips_download_file_etag_fail));
			}

			@Override
			public void totalProgress(float progress) {
			}

			@Override
			protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

			}

			@Override
			protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

			}

			@Override
			protected void blockComplete(BaseDownloadTask task) {

			}

			@Override
			protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

			}

			@Override
			public void onDownloadEtagNotEquals(BaseDownloadTask task) {
				Utils.showToast(SoundLabDetectActivity.this, getStringRes(R.string.str_tips_download_fail));
			}

			@Override
			protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

			}

			@Override
			protected void warn(BaseDownloadTask task) {

			}
		};
		// All tasks download in parallel, each with one automatic retry, and report to the single
		// listener.
		FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
		List<BaseDownloadTask> tasks = new ArrayList<>();
		for (DownLoadModel downLoadModel : downLoadModels) {
			BaseDownloadTask task = FileDownloader.getImpl().create(downLoadModel.getUrl()).setPath(downLoadModel.getFileName());
			tasks.add(task);
		}
		queueSet.setAutoRetryTimes(1);
		queueSet.downloadTogether(tasks);
		queueSet.start();
	}

	/**
	 * Puts any track with itemState 1 back to 0 and marks it for sync. It posts reloadBrainList
	 * only when something changed, so subscribers reload the list just once.
	 */
	private void restoreModel(RealmList<MusicPlusBrainListModel> itemLists) {
		boolean isChange = false;
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		for (MusicPlusBrainListModel up : itemLists) {
			if (up.getItemState() == 1) {
				up.setItemState(0);
				up.setNeedSync(true);
				realm.insertOrUpdate(up);
				isChange = true;
			}
		}
		realm.commitTransaction();
		realm.close();
		if (isChange) {
			OttoBus.getInstance().post("reloadBrainList");
		}
	}

	/**
	 * processData keeps the server's order and skips ids missing from local Realm. Example:
	 * response ids 5, 9 and 12 with only 5 and 12 stored give a musicList of 5 and 12.
	 */
	private void processData(SoundLabGetMusic labMusic) {
		musicList.clear();
		Realm realm = Realm.getDefaultInstance();
		for (SoundLabGetMusic.MusicListBean bean : labMusic.getMusic_list()) {
			RealmResults<MusicPlusBrainListModel> temp = realm.where(MusicPlusBrainListModel.class).equalTo("id", bean.getId()).findAll();
			if (temp.size() > 0) {
				musicList.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", bean.getId()).findFirst());
			}
		}
		realm.close();
	}

	private int heartRange[];
	private long lastRecordHbrTime = 0;
	private List<Integer> hbrList = new ArrayList<>();
	private RealmList<MusicPlusBrainListModel> musicList = new RealmList<>();

	/**
	 * The score depends on scene, and scene_status is hbrMark divided by 20, passed through
	 * Math.ceil and cast to int.
	 */
	private void postResult(final DetectorData detectorData) {
		if (labMusic == null) {
			return;
		}
		String url;
		url = CoSleepConfig.getReleaseServer(this) + "lab/music/result";
		Map<String, String> params = new HashMap<>();
		Map<String, String> params2 = new HashMap<>();
		params2.put("ver", "1");
		params.put("lab_id", String.valueOf(labMusic.getLab_id()));
		params.put("scene_score", String.valueOf(1 == scene ? detectorData.getSleepNum() : detectorData.getFocusNum()));
		params.put("scene_status", String.valueOf((int) Math.ceil(detectorData.getHbrMark() / 20)));
		params.put("hbr_after", String.valueOf(currentHbr));
		params.put("hrv_after", String.valueOf(detectorData.getHrv()));
		params.put("peace_after", String.valueOf(detectorData.getPeace()));
		params.put("rmssd_after", String.valueOf(detectorData.getRmssd()));
		params.put("pnn50_after", String.valueOf(detectorData.getPnn50()));
		params.put("valid_after", String.valueOf(detectorData.getIsDataValid()));
		params.put("framerate_after", String.valueOf(detectorData.getFramerate()));
		HttpUtils.postFormDataAndSig(this, url, params, params2, new JsonResultSubscriber(this) {
			@Override
			public void onCompleted() {
				super.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				showTipsShort("当前网络环境不佳，请稍后重新尝试");
				tvDetectorTips.setText("当前网络环境不佳，请稍后重新尝试");
			}

			@Override
			public void onNext(JsonResult jsonResult) {
				super.onNext(jsonResult);
				// Any status other than 1 is shown as a network problem and keeps the user on this
				// screen. Success builds the LabFinishModel, opens the finish screen with a fade
				// and closes this one.
				if (1 != jsonResult.getStatus()) {
					showTipsShort("当前网络环境不佳，请稍后重新尝试");
					tvDetectorTips.setText("当前网络环境不佳，请稍后重新尝试");
					return;
				}
				int score = 1 == scene ? detectorData.getSleepNum() : detectorData.getFocusNum();

				LabFinishModel labFinishModel = new LabFinishModel(labMusic.getLab_id(), score, scene, labMusic.getMusic_list(), currentHbr, detectorView.getHeartRange(), detectorData.getHbrMark(), hbrList);
				Bundle bundle = new Bundle();
				bundle.putSerializable("LabFinishModel", labFinishModel);
				startActivity(new Intent(SoundLabDetectActivity.this, SoundLabFinishActivity.class).putExtras(bundle));
				overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_no_anim);
				finish();
			}
		});
	}

	/**
	 * These flags record that channel N has been given a track and shown in the UI. runnable skips
	 * a channel only when its flag is set and the channel is playing.
	 */
	private boolean isMusic1Set = false;
	private boolean isMusic2Set = false;
	private boolean isMusic3Set = false;

	/**
	 * The handler is created with the activity, so the runnables posted to it run on the
	 * activity's thread and may touch views.
	 */
	private Handler handler = new Handler();

	/**
	 * 为已下载的推荐音频分配播放通道，每次最多处理一首；未全部播放时5秒后再次尝试
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Songs not yet downloaded queue another run and are skipped. A song already on
			// channel N is resumed unless it is both assigned and playing. Otherwise the first
			// idle channel gets it. finally also runs on the return paths, so another run is
			// queued whenever any channel is idle.
			for (MusicPlusBrainListModel bean : musicList) {
				if (!bean.isExist()) {
					handler.removeCallbacks(runnable);
					handler.postDelayed(runnable, 5000);
					continue;
				}
				try {
					if (serviceMusic.playingId(1) == bean.getId()) {
						if (isMusic1Set && serviceMusic.isPlay(1)) {
							continue;
						}
						serviceMusic.play(1);
						setMusic(1, bean);
						isMusic1Set = true;
						// The volume comes from the entry in the server list whose id matches this
						// track.
						for (SoundLabGetMusic.MusicListBean musicListBean : labMusic.getMusic_list()) {
							if (musicListBean.getId() == bean.getId()) {
								serviceMusic.setVolume(1, musicListBean.getMusic_volume());
								break;
							}
						}
						return;
					} else if (serviceMusic.playingId(2) == bean.getId()) {
						if (isMusic2Set && serviceMusic.isPlay(2)) {
							continue;
						}
						serviceMusic.play(2);
						setMusic(2, bean);
						isMusic2Set = true;
						for (SoundLabGetMusic.MusicListBean musicListBean : labMusic.getMusic_list()) {
							if (musicListBean.getId() == bean.getId()) {
								serviceMusic.setVolume(2, musicListBean.getMusic_volume());
								break;
							}
						}
						return;
					} else if (serviceMusic.playingId(3) == bean.getId()) {
						if (isMusic3Set && serviceMusic.isPlay(3)) {
							continue;
						}
						serviceMusic.play(3);
						setMusic(3, bean);
						isMusic3Set = true;
						for (SoundLabGetMusic.MusicListBean musicListBean : labMusic.getMusic_list()) {
							if (musicListBean.getId() == bean.getId()) {
								serviceMusic.setVolume(3, musicListBean.getMusic_volume());
								break;
							}
						}
						return;
					} else if (!serviceMusic.isPlay(1)) {
						serviceMusic.playSingleMusic(bean.getId(), 1, bean.getRealPath(), true, true, bean.isReadRaw(), bean.getMusicdesc(), bean.getFunc_type(), "");

						isMusic1Set = true;
						setMusic(1, bean);
						for (SoundLabGetMusic.MusicListBean musicListBean : labMusic.getMusic_list()) {
							if (musicListBean.getId() == bean.getId()) {
								serviceMusic.setVolume(1, musicListBean.getMusic_volume());
								break;
							}
						}
						return;
					} else if (!serviceMusic.isPlay(2)) {
						serviceMusic.playSingleMusic(bean.getId(), 2, bean.getRealPath(), true, true, bean.isReadRaw(), bean.getMusicdesc(), bean.getFunc_type(), "");
						setMusic(2, bean);
						for (SoundLabGetMusic.MusicListBean musicListBean : labMusic.getMusic_list()) {
							if (musicListBean.getId() == bean.getId()) {
								serviceMusic.setVolume(2, musicListBean.getMusic_volume());
								break;
							}
						}
						isMusic2Set = true;
						return;
					} else if (!serviceMusic.isPlay(3)) {
						serviceMusic.playSingleMusic(bean.getId(), 3, bean.getRealPath(), true, true, bean.isReadRaw(), bean.getMusicdesc(), bean.getFunc_type(), "");
						setMusic(3, bean);
						isMusic3Set = true;
						for (SoundLabGetMusic.MusicListBean musicListBean : labMusic.getMusic_list()) {
							if (musicListBean.getId() == bean.getId()) {
								serviceMusic.setVolume(3, musicListBean.getMusic_volume());
								break;
							}
						}
						return;
					}
				} catch (RemoteException e) {
					e.printStackTrace();
				} finally {
					try {
						if (!serviceMusic.isPlay(1) || !serviceMusic.isPlay(2) || !serviceMusic.isPlay(3)) {
							handler.removeCallbacks(runnable);
							handler.postDelayed(runnable, 5000);
						}
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
		}
	};

	/**
	 * serviceMusic stays null until the bind made in onResume connects, and the calls made before
	 * that go through a null reference.
	 */
	private ServiceConnection connectionMusic = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			serviceMusic = AIDL_MUSIC2.Stub.asInterface(iBinder);
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {

		}
	};

	/**
	 * The same applies to serviceLab, which onDetecting and the pause paths call directly.
	 */
	ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder service) {
			serviceLab = AIDL_MUSIC_LAB.Stub.asInterface(service);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
		}
	};

	public AIDL_MUSIC_LAB serviceLab;
	public AIDL_MUSIC2 serviceMusic;
	public AIDL_ALARM_PRO serviceAlarm;
	/**
	 * serviceAlarm is used only to pause the timer music before detection starts; that call
	 * catches any Exception.
	 */
	private ServiceConnection connectionAlarm = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			serviceAlarm = AIDL_ALARM_PRO.Stub.asInterface(iBinder);
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {

		}
	};

	/**
	 * Channel 1 lights the views suffixed 2, channel 2 the unsuffixed views and channel 3 the
	 * views suffixed 3.
	 */
	private void setMusic(int id, MusicPlusBrainListModel bean) {
		switch (id) {
			case 1:
				layoutDwMusicBrainIcon2.setVisibility(View.VISIBLE);
				showAnim(layoutDwMusicBrainIcon2);
				// Color.parseColor throws IllegalArgumentException on a malformed colour string.
				imgCycleOutside2.setColorFilter(Color.parseColor(bean.getColor_music_plus()));
				Glide.with(this)
						.load(bean.getResurlTrue())
						.placeholder(R.mipmap.tinysleep_triangle_fail)
						.override(60, 60)
						.into(dwMusicBrainIcon2);
				dwMusicBrainIcon2.setColorFilter(Color.WHITE);
				break;
			case 2:
				layoutDwMusicBrainIcon.setVisibility(View.VISIBLE);
				showAnim(layoutDwMusicBrainIcon);
				imgCycleOutside.setColorFilter(Color.parseColor(bean.getColor_music_plus()));
				Glide.with(this)
						.load(bean.getResurlTrue())
						.placeholder(R.mipmap.tinysleep_triangle_fail)
						.override(60, 60)
						.into(dwMusicBrainIcon);
				dwMusicBrainIcon.setColorFilter(Color.WHITE);
				break;
			case 3:
				layoutDwMusicBrainIcon3.setVisibility(View.VISIBLE);
				showAnim(layoutDwMusicBrainIcon3);
				imgCycleOutside3.setColorFilter(Color.parseColor(bean.getColor_music_plus()));
				Glide.with(this)
						.load(bean.getResurlTrue())
						.placeholder(R.mipmap.tinysleep_triangle_fail)
						.override(60, 60)
						.into(dwMusicBrainIcon3);
				dwMusicBrainIcon3.setColorFilter(Color.WHITE);
				break;
			default:
				break;
		}
	}

	/**
	 * With animations on, the view grows from scale 0 to 1 over 1 s. Without them it snaps to full
	 * size.
	 */
	private void showAnim(View view) {
		if (animEnable) {
			ObjectAnimator progressAnimator1 = ObjectAnimator.ofFloat(view,"scaleX",0.0f, 1.0f);
			ObjectAnimator progressAnimator2 = ObjectAnimator.ofFloat(view,"scaleY",0.0f, 1.0f);
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.setDuration(1000);
			animatorSet.playTogether(progressAnimator1, progressAnimator2);//两个动画同时开始
			animatorSet.start();
		} else {
			view.setScaleX(1);
			view.setScaleY(1);
		}
	}

	/**
	 * All three services are started and bound on every resume. startService keeps them alive
	 * after onStop unbinds, so music and the heart sound can outlive the binding.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		Intent msgService1 = new Intent(this, LabHeartSoundService.class);
		startService(msgService1);
		bindService(msgService1, connection, BIND_AUTO_CREATE);

		Intent servicePlus = new Intent(this, MusicPlusBrainService.class);
		startService(servicePlus);
		bindService(servicePlus, connectionMusic, BIND_AUTO_CREATE);

		Intent alarmService = new Intent(SoundLabDetectActivity.this, AlarmService.class);
		startService(alarmService);
		bindService(alarmService, connectionAlarm, BIND_AUTO_CREATE);
	}

	/**
	 * The timer, the posted callbacks and the detector are stopped again here in case finish did
	 * not run first.
	 */
	@Override
	protected void onDestroy() {
		if (myTimer != null) {
			myTimer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
		detectorView.finishDetect();
		super.onDestroy();
	}

	/**
	 * Each unbind is wrapped on its own, so a connection that was never bound cannot stop the
	 * other two from being released.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		try {
			unbindService(connection);
		} catch (Exception e) {

		}
		try {
			unbindService(connectionMusic);
		} catch (Exception e) {

		}
		try {
			unbindService(connectionAlarm);
		} catch (Exception e) {

		}
		detectorView.finishDetect();
	}

	/**
	 * handleState sets this to true in HAS_DATA and back to false in FAIL.
	 */
	private boolean isHasData = false;

}
