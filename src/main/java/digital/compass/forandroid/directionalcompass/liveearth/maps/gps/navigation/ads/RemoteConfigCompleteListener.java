package digital.compass.forandroid.directionalcompass.liveearth.maps.gps.navigation.ads;

import android.util.Log;

import kotlin.jvm.internal.Ref;

/**
 * Completion of the remote config fetch-and-activate started in AppClass.onCreate. On success the
 * active values of the ad settings are copied into AppClass; on failure the fields keep their
 * values.
 */
public final class RemoteConfigCompleteListener implements w6.Task.OnCompleteListener {
    public final Ref.ObjectRef<o9.c_2> remoteConfigRef;
    public final AppClass appClass;

    public RemoteConfigCompleteListener(Ref.ObjectRef<o9.c_2> objectRef, AppClass appClass) {
        this.remoteConfigRef = objectRef;
        this.appClass = appClass;
    }

    @Override // w6.Task.OnCompleteListener
    public final void onComplete(w6.Task task) {
        if (!task.isSuccessful()) {
            Log.d(this.appClass.logTag, "Remote config fetch failed.");
            return;
        }
        o9.c_2 remoteConfig = this.remoteConfigRef.element;
        AppClass.adRequestSource = remoteConfig.getString("adRequestSource");
        AppClass.adRequestToken = remoteConfig.getString("adRequestToken");
        AppClass.nativeAdUnitId = remoteConfig.getString("nativeAdUnitId");
        AppClass.rewardType = remoteConfig.getString("rewardType");
        AppClass.bannerAdUnitId = remoteConfig.getString("bannerAdUnitId");
        AppClass.appOpenAdEnabled = Boolean.parseBoolean(remoteConfig.getString("appOpenAdEnabled"));
        Log.d(this.appClass.logTag, "Config params updated: " + task.getResult());
    }
}
