/*
 * Runs full-screen navigation with the AMap navigation SDK: onCreate shows the navigation view,
 * registers this activity on the shared AMapNavi instance and starts navigation with type 1 when
 * the intent extra "gps" is true, otherwise 2. Lifecycle calls are forwarded to the navigation
 * view. Navigation is stopped in onPause and restarted in onResume, with naviStopped recording
 * that a stop happened. onDestroy stops navigation for good, unregisters and destroys the shared
 * instance. Of the many listener callbacks, only init failure (a toast) and cancel (finishing the
 * activity) do anything.
 */
package com.velnerel.yydh.ui.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

import android.graphics.Color;

import app.window.WindowExtKt;
import com.velnerel.yydh.R;

public class RouteNaviActivity extends AppCompatActivity implements AMapNaviListener, AMapNaviViewListener {
   public AMapNaviView naviView;
   public AMapNavi navi;
   /**
    * True between an onPause that stopped navigation and the onResume that restarts it; it is
    * false at first start, so the first onResume does not start navigation twice.
    */
   private boolean naviStopped;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Window features must be requested before setContentView adds content.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.setContentView(R.layout.activity_amap_navi);
      WindowExtKt.setImmersive(this, Color.TRANSPARENT);
      WindowExtKt.setDarkMode(this, true);
      this.naviView = this.findViewById(R.id.navi_view);
      // The navigation view needs the activity's lifecycle calls forwarded; onResume, onPause and
      // onDestroy below pass on the rest.
      this.naviView.onCreate(savedInstanceState);
      this.naviView.setAMapNaviViewListener(this);

      try {
         // If getInstance throws, navi stays null and the null checks in the lifecycle methods
         // skip it.
         this.navi = AMapNavi.getInstance(this.getApplicationContext());
         this.navi.addAMapNaviListener(this);
         this.navi.setUseInnerVoice(true);
         this.navi.setEmulatorNaviSpeed(60);
         // Type 1 is chosen when the caller passes "gps" as true, otherwise 2; onResume repeats
         // the same choice when restarting.
         boolean gps = this.getIntent().getBooleanExtra("gps", false);
         int type;
         if (gps) {
            type = 1;
         } else {
            type = 2;
         }

         this.navi.startNavi(type);
      } catch (AMapException e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      this.naviView.onResume();
      // 暂停时停止的导航回到前台时重新开始
      if (this.navi != null && this.naviStopped) {
         this.naviStopped = false;
         // Reads the extra again rather than storing the type, so the restart uses the same value
         // as onCreate.
         this.navi.startNavi(this.getIntent().getBooleanExtra("gps", false) ? 1 : 2);
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.naviView.onPause();
      if (this.navi != null) {
         // Stopping here means navigation does not run while the activity is in the background.
         this.navi.stopNavi();
         this.naviStopped = true;
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.naviView.onDestroy();
      if (this.navi != null) {
         this.navi.stopNavi();
         this.navi.removeAMapNaviListener(this);
      }

      // Called even when navi is null; it comes after the stop and listener removal so no
      // callbacks reach a finished activity.
      AMapNavi.destroy();
   }

   @Override
   public final void onInitNaviFailure() {
      Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onGetNavigationText(String s) {
   }

   @Override
   public final void onGetNavigationText(int i, String s) {
   }

   @Override
   public final void onEndEmulatorNavi() {
   }

   @Override
   public final void onArriveDestination() {
   }

   /**
    * Does nothing and returns false; this activity adds no back-click handling of its own.
    */
   @Override
   public final boolean onNaviBackClick() {
      return false;
   }

   @Override
   public final void onNaviCancel() {
      // Finishing leads to onPause and onDestroy, which stop navigation and release the instance.
      this.finish();
   }

   @Override
   public final void onNaviSetting() {
   }

   @Override
   public final void onNaviMapMode(int i) {
   }

   @Override
   public final void onNaviTurnClick() {
   }

   @Override
   public final void onNextRoadClick() {
   }

   @Override
   public final void onScanViewButtonClick() {
   }

   @Override
   public final void onLockMap(boolean b) {
   }

   @Override
   public final void onNaviViewLoaded() {
   }

   /**
    * Nothing waits for this callback: onCreate calls startNavi directly after getInstance.
    */
   @Override
   public final void onInitNaviSuccess() {
   }

   @Override
   public final void onStartNavi(int i) {
   }

   @Override
   public final void onCalculateRouteSuccess(int[] ints) {
   }

   @Override
   public final void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
   }

   @Override
   public final void onCalculateRouteFailure(int i) {
   }

   @Override
   public final void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
   }

   @Override
   public final void onReCalculateRouteForYaw() {
   }

   @Override
   public final void onReCalculateRouteForTrafficJam() {
   }

   @Override
   public final void onArrivedWayPoint(int i) {
   }

   @Override
   public final void onGpsOpenStatus(boolean b) {
   }

   @Override
   public final void onNaviInfoUpdate(NaviInfo naviInfo) {
   }

   @Override
   public final void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
   }

   @Override
   public final void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
   }

   @Override
   public final void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
   }

   @Override
   public final void showCross(AMapNaviCross aMapNaviCross) {
   }

   @Override
   public final void hideCross() {
   }

   @Override
   public final void showModeCross(AMapModelCross aMapModelCross) {
   }

   @Override
   public final void hideModeCross() {
   }

   @Override
   public final void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
   }

   @Override
   public final void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
   }

   @Override
   public final void hideLaneInfo() {
   }

   @Override
   public final void notifyParallelRoad(int i) {
   }

   @Override
   public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
   }

   @Override
   public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
   }

   @Override
   public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
   }

   @Override
   public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
   }

   @Override
   public final void onPlayRing(int i) {
   }

   /**
    * Location updates are ignored; the activity keeps no position state.
    */
   @Override
   public final void onLocationChange(AMapNaviLocation aMapNaviLocation) {
   }

   @Override
   public final void onGpsSignalWeak(boolean b) {
   }

   @Override
   public final void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
   }

   @Override
   public final void onNaviViewShowMode(int i) {
   }

   @Override
   public final void onMapTypeChanged(int i) {
   }

   /**
    * Like most callbacks above, this one is left empty; the interfaces require it but it needs no
    * handling here.
    */
   @Override
   public final void onTrafficStatusUpdate() {
   }
}
