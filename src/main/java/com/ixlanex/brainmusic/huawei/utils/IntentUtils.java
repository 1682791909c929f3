/*
 * Maps numeric action codes to the screen to open and starts it. openIntent asks getIntent for an
 * IntentModel, then does one of three things: nothing (the jump was handed to the event bus
 * instead), report failure when no intent was built, or start the intent. getIntent is a single
 * switch over the codes, and most cases build an intent with fixed extras. Code 1019 opens the
 * default Realm and runs initAlarm before building its intent, so stored alarms exist before it
 * reads one; code 1046 does the same without reading.
 */
package com.ixlanex.brainmusic.huawei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.FileUtils;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.DiscoverActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.ActionJump;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.IntentModel;
import com.ixlanex.brainmusic.huawei.ui.activity.AlarmMainActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.AlarmSelectMusicActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.AlarmSelectMusicAllActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleCollectActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.BottomMenuManageActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.CommunityListActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.CommunityMemberHomePageActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.DarkModeSettingActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.LoginActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.SoundLabPrepareActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.UserInfoActivity;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

public class IntentUtils {
    /**
     * Returns true when an activity was started or the jump was posted to the bus, and false for a
     * code getIntent does not know. Example: code 9999 reaches the end of the switch as
     * IntentModel(null, true), so the null check returns false.
     */
    public static boolean openIntent(Context context, int actionCode, boolean isNewTask) throws FileUtils.CreateDirectoryException {
        IntentModel intentModel = getIntent(context, actionCode);
        Intent intent = intentModel.getIntent();
        if (!intentModel.isIntent()) return true;
        if (intent == null) return false;
        if (isNewTask) {
            // setFlags replaces any flags already on the intent rather than adding one. Among the
            // intents getIntent builds, only the main-screen one carries a flag, and it is this
            // same flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * Same steps as the Context overload; Java picks this one whenever the argument's static type
     * is Activity.
     */
    public static boolean openIntent(Activity context, int actionCode, boolean isNewTask) throws FileUtils.CreateDirectoryException {
        IntentModel intentModel = getIntent(context, actionCode);
        Intent intent = intentModel.getIntent();
        if (!intentModel.isIntent()) return true;
        if (intent == null) return false;
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * Builds the intent for a code without starting it. The returned model's boolean is false only
     * for the bus-posted jump codes. Every other path, unknown codes included, returns true with
     * whatever intent was built, which may be null.
     */
    public static IntentModel getIntent(Context context, int actionCode) {
        Intent intent = null;
        switch (actionCode) {
            case 1024:
                intent = new Intent(context, LoginActivity.class);
                break;
            case 1025:
                intent = new Intent(context, UserInfoActivity.class);
                break;
            case 1018:
                intent = new Intent(context, AlarmMainActivity.class);
                break;
            case 1019: {
                Realm realm = Realm.getDefaultInstance();
                // Seeding first means findFirst below finds a record: a table with no alarms ends
                // with three, one with one ends with three, and one with two or more already has
                // one.
                initAlarm(realm);
                AlarmRealm alarmRealm = realm.where(AlarmRealm.class).findFirst();
                int alarmId = alarmRealm.getId();
                // The id is copied out before close because a managed Realm object can no longer
                // be read once its Realm is closed.
                realm.close();
                intent = new Intent(context, AlarmSelectMusicActivity.class)
                        .putExtra("alarmId", alarmId)
                        .putExtra("selectAlarmMusicMode", 0);
            }
            break;
            case 1020:
                intent = new Intent(context, AlarmMainActivity.class).putExtra("oneKeyAlarm", 1);
                break;
            case 1021:
                intent = new Intent(context, AlarmMainActivity.class).putExtra("oneKeyAlarm", 2);
                break;
            case 1022:
                intent = new Intent(context, AlarmMainActivity.class).putExtra("oneKeyAlarm", 3);
                break;
            case 1023:
                intent = new Intent(context, AlarmMainActivity.class).putExtra("oneKeyAlarm", 4);
                break;
            case 2000:
                intent = new Intent(context, DiscoverActivity.class);
                break;
            case 1034:
                intent = new Intent(context, SoundLabPrepareActivity.class);
                break;
            case 1026:
            case 1027:
            case 1028:
            case 1029:
            case 1030:
            case 1031:
            case 1032:
            case 1033:
            case 1035:
            case 1036:
            case 1037:
            case 1045:
                // Start the main screen if no activity is alive, otherwise let it handle the jump
                if (BaseApplicationLike.getInstance().getAppCount() == 0) {
                    // The code is passed under the "code" extra so the started main screen
                    // receives the same action.
                    intent = new Intent(context, BrainMusicActivity.class).putExtra("code", actionCode).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    OttoBus.getInstance().postAtMainThread(new ActionJump(actionCode));
                    // An isIntent value of false makes openIntent return true without starting
                    // anything, since the ActionJump posted above carries the code instead.
                    return new IntentModel(null, false);
                }
                break;
            // Codes 1017 and 1038 open the same screen with no extras.
            case 1017:
                intent = new Intent(context, CommunityListActivity.class);
                break;
            case 1038:
                intent = new Intent(context, CommunityListActivity.class);
                break;
            case 1039:
                intent = new Intent(context, CommunityMemberHomePageActivity.class);
                break;
            case 1040:
                intent = new Intent(context, ArticleCollectActivity.class).putExtra("type", 0);
                break;
            case 1041:
                intent = new Intent(context, ArticleCollectActivity.class).putExtra("type", 1);
                break;
            case 1042:
                intent = new Intent(context, CommunityListActivity.class).putExtra("action", 1);
                break;
            case 1046: {
                Realm realm = Realm.getDefaultInstance();
                // Only the seeding is needed here; unlike 1019, no alarm id is read, so the Realm
                // is closed right away.
                initAlarm(realm);
                realm.close();
                intent = new Intent(context, AlarmSelectMusicAllActivity.class)
                        .putExtra("jumpPage", 0);
            }
            break;
            case 1047:
                intent = new Intent(context, AlarmSelectMusicAllActivity.class)
                        .putExtra("jumpPage", 1);
                break;
            case 1048:
                intent = new Intent(context, AlarmSelectMusicAllActivity.class)
                        .putExtra("jumpPage", 2);
                break;
            case 1044:
                intent = new Intent(context, DarkModeSettingActivity.class);
                break;
            case 1049:
                intent = new Intent(context, BottomMenuManageActivity.class);
                break;
        }
        // Unknown codes arrive here with intent still null.
        return new IntentModel(intent, true);
    }

    /**
     * Adds alarms only when the table held none or one, bringing it to three; with two, or three
     * or more, nothing is added. It begins its own transaction when the count is below three, so
     * it must not be called while the Realm is already in a transaction, because Realm does not
     * allow nesting.
     */
    private static void initAlarm(Realm realm) {
        if (realm.where(AlarmRealm.class).findAll().size() < 3) {
            realm.beginTransaction();
            RealmList<AlarmRealm> realmList = new RealmList<>();
            // Empty table: three disabled alarms with ids 1, 2 and 3, set by the hour and minute
            // setters to 7:30, 7:45 and 8:30.
            if (realm.where(AlarmRealm.class).findAll().size() == 0) {
                AlarmRealm alarmRealm1 = new AlarmRealm();
                alarmRealm1.setId(1);
                alarmRealm1.setAlarmHour(7);
                alarmRealm1.setAlarmMinute(30);
                alarmRealm1.setAlarmAMPM(0);
                alarmRealm1.setNoPainWakeTime(1);
                alarmRealm1.setAlarmTimerType(1);
                alarmRealm1.setUserTag("");
                alarmRealm1.setEnable(false);
                AlarmRealm alarmRealm2 = new AlarmRealm();
                alarmRealm2.setId(2);
                alarmRealm2.setAlarmHour(7);
                alarmRealm2.setAlarmMinute(45);
                alarmRealm2.setAlarmAMPM(0);
                alarmRealm2.setNoPainWakeTime(1);
                alarmRealm2.setAlarmTimerType(1);
                alarmRealm2.setUserTag("");
                alarmRealm2.setEnable(false);
                AlarmRealm alarmRealm3 = new AlarmRealm();
                alarmRealm3.setId(3);
                alarmRealm3.setAlarmHour(8);
                alarmRealm3.setAlarmMinute(30);
                alarmRealm3.setAlarmAMPM(0);
                alarmRealm3.setNoPainWakeTime(1);
                alarmRealm3.setAlarmTimerType(1);
                alarmRealm3.setUserTag("");
                alarmRealm3.setEnable(false);
                realmList.add(alarmRealm1);
                realmList.add(alarmRealm2);
                realmList.add(alarmRealm3);
            } else if (realm.where(AlarmRealm.class).findAll().size() == 1) {
                AlarmRealm alarmRealm0 = realm.where(AlarmRealm.class).findFirst();
                alarmRealm0.setUserTag("");
                AlarmRealm alarmRealm1 = new AlarmRealm();
                alarmRealm1.setId(2);
                alarmRealm1.setAlarmHour(7);
                alarmRealm1.setAlarmMinute(45);
                alarmRealm1.setAlarmAMPM(0);
                alarmRealm1.setNoPainWakeTime(1);
                alarmRealm1.setAlarmTimerType(1);
                alarmRealm1.setUserTag("");
                alarmRealm1.setEnable(false);
                AlarmRealm alarmRealm2 = new AlarmRealm();
                alarmRealm2.setId(3);
                alarmRealm2.setAlarmHour(8);
                alarmRealm2.setAlarmMinute(30);
                alarmRealm2.setAlarmAMPM(0);
                alarmRealm2.setNoPainWakeTime(1);
                alarmRealm2.setAlarmTimerType(1);
                alarmRealm2.setUserTag("");
                alarmRealm2.setEnable(false);
                realmList.add(alarmRealm1);
                realmList.add(alarmRealm2);
            }
            // With exactly two alarms the list stays empty, so nothing is written, but the
            // transaction begun above is still open.
            if (!realmList.isEmpty()) {
                if (realm.where(AlarmMusicRealm.class).findAll().size() > 0) {
                    // Use the first existing alarm music as default for the new alarms
                    for (AlarmMusicRealm existMusic : realm.where(AlarmMusicRealm.class).findAllSorted("index")) {
                        if (existMusic.isExist()) {
                            for (AlarmRealm alarmRealm : realmList) {
                                alarmRealm.setMusicRealm(existMusic);
                            }
                            break;
                        }
                    }
                } else {
                    // With no alarm music stored, this falls back to the first collected music
                    // ordered by indexFloat. If that table is empty too, the new alarms are saved
                    // with neither.
                    RealmResults<BrainMusicCollect> r = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat");
                    if (r.size() > 0) {
                        for (AlarmRealm alarmRealm : realmList) {
                            alarmRealm.setMusicCollect(r.first());
                        }
                    }
                }
                // Writes the new alarms inside the open transaction.
                realm.copyToRealmOrUpdate(realmList);
            }
        }
        // The transaction is begun only when fewer than three alarms were found, so the commit is
        // guarded to skip the case where none was opened.
        if (realm.isInTransaction()) {
            realm.commitTransaction();
        }
    }
}
