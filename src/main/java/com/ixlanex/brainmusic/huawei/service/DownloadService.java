/*
 * Downloads, one after another, every music file whose Realm record reports it is not yet on disk,
 * and stops itself when the queue finishes or fails. Each start command rebuilds the list from
 * Realm and hands it both to a FileDownloader queue and to a listener subclass. The listener
 * shares currentCount and existCount with the service to decide when every file has arrived. It
 * posts progress and a completion string on the Otto bus, and on each ending path it schedules
 * stopSelf one second later.
 */
package com.ixlanex.brainmusic.huawei.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.DownloadAllModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class DownloadService extends Service {
    /**
     * Pending downloads from the latest start command; reassigned on each run and also passed to
     * the listener.
     */
    List<DownLoadModel> downLoadModels = new ArrayList<DownLoadModel>();


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command begins a new scan and a new queue, even if an earlier queue is still
        // running.
        downLoadMulti();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Completed files confirmed on disk so far; the listener compares it with existCount.
     */
    int currentCount;
    /**
     * Size of the queue at start, the target currentCount must reach before success is posted.
     */
    int existCount;

    private void downLoadMulti() {
        downLoadModels = new ArrayList<DownLoadModel>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<MusicPlusBrainListModel> realmResults = realm.where(MusicPlusBrainListModel.class).findAll();
        RealmList<MusicPlusBrainListModel> managedIds = new RealmList<>();
        for (MusicPlusBrainListModel realmResult : realmResults) {
            // Only records whose isExist() is false are queued, so files already present are
            // skipped.
            if (!realmResult.isExist()) {
                // URL, target path and expected etag are copied out before the Realm closes, so
                // the list stays usable afterwards; the listener receives this list with the
                // etags.
                downLoadModels.add(new DownLoadModel(realmResult.getMusicurl(), realmResult.getRealPath(), realmResult.getMusicurl_etag()));
                managedIds.add(realmResult);
            }
        }
        realm.close();
        // When nothing is missing, no queue starts, so the service stops itself here.
        if (ListUtils.isEmpty(downLoadModels)) {
            stopSelf();
            return;
        }
        // Example: three missing files give existCount 3, and the success branch fires on the
        // third completion whose file exists.
        existCount = downLoadModels.size();
        currentCount = 0;
        XinChaoFileDownloadListener queueTarget = new XinChaoFileDownloadListener(this, downLoadModels) {
            @Override
            public void totalProgress(float percent) {
                OttoBus.getInstance().post(new DownloadAllModel(percent));
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                File tempFile = new File(task.getPath());
                // A completion counts only if the file is really at the task's path; otherwise the
                // count stays short and this file cannot trigger the success branch.
                if (tempFile.exists()) {
                    currentCount = currentCount + 1;
                }
                if (existCount <= currentCount) {
                    OttoBus.getInstance().post("DownloadAllSuccess");
                    // stopSelf runs one second after the success event is posted, from the
                    // Observer's onNext.
                    Utils.delayLoad(1000, new Observer<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            stopSelf();
                        }
                    });
                }

            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                // An etag mismatch pauses every FileDownloader task, not just this queue's, then
                // posts the same string as the success path before stopping.
                FileDownloader.getImpl().pauseAll();
                Utils.showToast(DownloadService.this, "下载失败，请重新再试");
                OttoBus.getInstance().post("DownloadAllSuccess");
                Utils.delayLoad(1000, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        stopSelf();
                    }
                });
            }


            @Override
            public void checkEtagError(BaseDownloadTask task) {
                // Same shutdown sequence as a mismatch, but the toast uses the string resource for
                // a failed etag check.
                FileDownloader.getImpl().pauseAll();
                Utils.showToast(DownloadService.this, getResources().getString(R.string.str_tips_download_file_etag_fail));
                OttoBus.getInstance().post("DownloadAllSuccess");
                Utils.delayLoad(1000, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        stopSelf();
                    }
                });
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }


            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(queueTarget);
        final List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModels) {
            // Tasks are built in list order, each saving to the record's real path.
            BaseDownloadTask task = FileDownloader.getImpl().create(downLoadModel.getUrl());
            task.setPath(downLoadModel.getFileName());
            tasks.add(task);

        }
        // Each failing task gets one automatic retry.
        queueSet.setAutoRetryTimes(1);
        // Sequential mode downloads one file at a time in list order rather than in parallel.
        queueSet.downloadSequentially(tasks);
        queueSet.start();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns no interface.
        return null;
    }
}
