/*
 * Runs one of many small actions, picked by an integer kind that each constructor fixes, on two
 * untyped slots, target and arg, that run() casts back to the types the matching constructor
 * stored. The actions include placing native ad media and overlay views, loading HTML and posting
 * messages to web views, reporting load failures, collecting media track metadata into an event,
 * building a media record from a bitmap, forwarding request data to handlers, measurement service
 * steps, and chaining pending results. Kind 13 delegates to placeAdView; every other kind is
 * handled inline.
 */
package ads.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.m4_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.q2_2;
import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import ads.collection.IntPair;
import ads.common.Checks;
import ads.common.DeferredTask;
import ads.common.TaskRunner;
import ads.core.AdEventRelay;
import ads.core.AdServices;
import ads.dynamic.ObjectWrapper;
import ads.dynamic.ObjectWrappers;
import ads.errors.ErrorMapper;
import ads.layout.AdContainerLayout;
import ads.logging.AdLog;
import ads.media.PlaybackCounters;
import ads.request.AdError;

import app.ads.grid.AdConfigKeys;
import app.ads.grid.AdDataHolder;
import app.ads.grid.AdDataWriter;
import app.ads.grid.AdEvent;
import app.ads.grid.AdExecutors;
import app.ads.grid.AdInfoProvider;
import app.ads.grid.AdLoadCallbackHolder;
import app.ads.grid.AdLoaderState;
import app.ads.grid.AdPlayerHelper;
import app.ads.grid.AdRequestData;
import app.ads.grid.AdSettings;
import app.ads.grid.AdSizeInfo;
import app.ads.grid.AdVideoInfo;
import app.ads.grid.AdVideoListener;
import app.ads.grid.AdViewContainer;
import app.ads.grid.AdViewManager;
import app.ads.grid.ByteOutput;
import app.ads.grid.ByteString;
import app.ads.grid.EventForwarder;
import app.ads.grid.ExecutorWrapper;
import app.ads.grid.ExoMessage;
import app.ads.grid.ExoPlayerImpl;
import app.ads.grid.ListeningExecutor;
import app.ads.grid.MediaMetadataProto;
import app.ads.grid.MediaProto;
import app.ads.grid.MessageQueue;
import app.ads.grid.NativeImage;
import app.ads.grid.PlatformInfo;
import app.ads.grid.PlaybackException;
import app.ads.grid.ProtoBuilder;
import app.ads.grid.QueuedRequest;
import app.ads.grid.RemoteAdListener;
import app.ads.grid.RendererRegistry;
import app.ads.grid.VideoEventData;
import app.ads.grid.VideoPlayer;
import app.ads.grid.VideoRenderer;
import app.ads.grid.VideoSurfaceListener;
import app.ads.grid.VideoSurfaceOwner;
import app.ads.grid.WebBridge;
import app.ads.grid.WebViewOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;

import measurement.AsyncTaskHolder;
import measurement.MeasurementLoader;
import measurement.MeasurementRecord;
import measurement.MeasurementService;
import measurement.ServiceConnectionHolder;
import measurement.ServiceTask;

import measurement.api.MeasurementCallback;

import tasks.ChainedCompletion;
import tasks.PendingResult;
import tasks.ResultChainer;
import tasks.ResultExecutors;
import tasks.ResultMapper;
import tasks.WrappedExecutionException;

/**
 * All three fields are final and set once in a constructor, so which slot holds which object
 * depends only on the constructor used.
 */
public final class AdsTask implements Runnable {

	// Selects which action run() performs.
	public final int kind;
	/**
	 * Object the action mostly acts on; its type varies with kind, for example a View for kind 4,
	 * a MediaPlayer for kind 9 and a PendingResult for kinds 28 and 29.
	 */
	public final Object target;
	/**
	 * Second object for the action; for several kinds (6, 9, 24 to 29) this slot, not target,
	 * holds the receiver whose methods run() calls.
	 */
	public final Object arg;

	/**
	 * Kind 4: the fetcher goes into arg and the view into target, the reverse of the parameter
	 * order.
	 */
	public AdsTask(com.google.android.gms.internal.ads.p_2 contentFetcher, View view) {
		kind = 4;
		arg = contentFetcher;
		target = view;
	}

	/**
	 * Resolves a media view and puts it into the ad container, then fills an overlay slot. The
	 * media view is the stored mediaView if one exists, else a new w0_2 when the content is video,
	 * else nothing. The view goes into a wrapper asset when the format uses a media or video slot
	 * and one resolves, otherwise into a new full-size layout in the media frame. The overlay is
	 * then tried as a primary render, a secondary render if the flag allows, and finally a static
	 * main image.
	 */
	private final void placeAdView() {
		AdViewManager adViewManager = (AdViewManager) target;
		AdViewContainer adViewContainer = (AdViewContainer) arg;
		ViewGroup customAdsWrapperView = null;
		if (adViewManager.format.usesMediaSlot() || adViewManager.format.usesVideoSlot()) {
			// Tried in order; the first id that resolves to a ViewGroup becomes the wrapper and
			// later ids are not looked up.
			String[] videoViewIdsToReplace = {"1098", "3011"};
			for (String containerId : videoViewIdsToReplace) {
				View internalView = adViewContainer.findAssetView(containerId);
				if (internalView != null && (internalView instanceof ViewGroup)) {
					customAdsWrapperView = (ViewGroup) internalView;
					break;
				}
			}
		}
		Context applicationContext = adViewContainer.getContainerView().getContext();
		// Shared by the reused and the newly built view; position rules are applied to it only
		// when no wrapper was found, so inside a wrapper the wrapper's own layout governs.
		RelativeLayout.LayoutParams wrapContentLayoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		View existingMediaView;
		// mediaView is only read while holding the assets lock, here and again below when it is
		// fetched for use.
		synchronized (adViewManager.assets) {
			existingMediaView = adViewManager.assets.mediaView;
		}
		View resultAdView;
		if (existingMediaView != null) {
			synchronized (adViewManager.assets) {
				resultAdView = adViewManager.assets.mediaView;
			}
			AdSizeInfo adSize = adViewManager.adSize;
			// Position is applied only when a size is known and the view is not going into a
			// wrapper.
			if (adSize != null && customAdsWrapperView == null) {
				AdViewManager.applyPosition(wrapContentLayoutParams, adSize.position);
				resultAdView.setLayoutParams(wrapContentLayoutParams);
			}
		} else if (!(adViewManager.assets.getMediaContent() instanceof AdVideoInfo)) {
			resultAdView = null;
		} else {
			AdVideoInfo videoMediaSubAdInfo = (AdVideoInfo) adViewManager.assets.getMediaContent();
			if (customAdsWrapperView == null) {
				AdViewManager.applyPosition(wrapContentLayoutParams, videoMediaSubAdInfo.position);
			}
			resultAdView = new w0_2(applicationContext, videoMediaSubAdInfo, wrapContentLayoutParams);
			resultAdView.setContentDescription(
					AdSettings.instance.flags.get(AdConfigKeys.VIDEO_CONTENT_DESCRIPTION));
		}

		if (resultAdView != null) {
			// A View can have only one parent and adding an attached view throws
			// IllegalStateException, so it is detached from any previous parent first.
			if (resultAdView.getParent() instanceof ViewGroup) {
				ViewGroup viewParent = (ViewGroup) resultAdView.getParent();
				viewParent.removeView(resultAdView);
			}
			if (customAdsWrapperView != null) {
				// Emptied first so the media view ends up as the wrapper's only child.
				customAdsWrapperView.removeAllViews();
				customAdsWrapperView.addView(resultAdView);
			} else {
				// If the media frame is null this layout is built but never attached, yet the view
				// is still registered below.
				RelativeLayout relativeLayout = new AdContainerLayout(adViewContainer.getContainerView().getContext());
				relativeLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
				relativeLayout.addView(resultAdView);
				FrameLayout placeholder = adViewContainer.getMediaFrame();
				if (placeholder != null) {
					placeholder.addView(relativeLayout);
				}
			}
			adViewContainer.registerMediaView(adViewContainer.getAssetViews(), resultAdView, true);
		}

		// Candidate overlay ids come from a shared list whose t field is used as its length; the
		// first id resolving to a ViewGroup is taken.
		m7_2 overlayHtmlIds = (m7_2) k3_2.D;
		int overlayCount = overlayHtmlIds.t;
		ViewGroup overlayHtml = null;
		for (int i = 0; i < overlayCount; i++) {
			View internalView = adViewContainer.findAssetView((String) overlayHtmlIds.get(i));
			if (internalView instanceof ViewGroup) {
				overlayHtml = (ViewGroup) internalView;
				break;
			}
		}

		// Posted before any overlay rendering, and also when no overlay was found, in which case
		// it carries null.
		adViewManager.uiExecutor.execute(new DeferredTask(adViewManager, overlayHtml));
		if (overlayHtml != null) {
			// renderOverlay is called with true first and, only if that fails and the flag is on,
			// with false; when both fail the static image fallback runs.
			if (adViewManager.renderOverlay(overlayHtml, true)) {
				if (adViewManager.assets.getPrimaryWebView() != null) {
					// Only reached when the primary render succeeded; a missing primary web view
					// simply leaves the overlay as rendered.
					adViewManager.assets.getPrimaryWebView().k0(new s0_2(adViewContainer, overlayHtml));
				}
			} else if (AdSettings.instance.flags.get(AdConfigKeys.ENABLE_SECONDARY_OVERLAY).booleanValue() &&
					adViewManager.renderOverlay(overlayHtml, false)) {
				j2_2 backupWebView;
				synchronized (adViewManager.assets) {
					backupWebView = adViewManager.assets.backupWebView;
				}
				// Both the null check and the use read backupWebView under the assets lock.
				if (backupWebView != null) {
					j2_2 overlayWebView;
					synchronized (adViewManager.assets) {
						overlayWebView = adViewManager.assets.backupWebView;
					}
					overlayWebView.k0(new s0_2(adViewContainer, overlayHtml));
				}
			} else {
				// Fallback path: the overlay is cleared, then filled with the main image only if a
				// context, the image, its wrapper and the drawable are all non-null; any missing
				// piece leaves it empty.
				overlayHtml.removeAllViews();
				Context ctx = null;
				View containerView = adViewContainer.getContainerView();
				if (containerView != null) {
					ctx = containerView.getContext();
				}
				if (ctx != null) {
					NativeImage mainImage = adViewManager.imageSource.getImage();
					if (mainImage != null) {
						ObjectWrapper drawableWrapper;
						try {
							drawableWrapper = mainImage.getDrawableWrapper();
							if (drawableWrapper == null)
								return;
						} catch (RemoteException e) {
							AdLog.error("Could not get main image drawable");
							return;
						}
						Drawable drawable = (Drawable) ObjectWrappers.unwrap(drawableWrapper);
						if (drawable != null) {
							ImageView imageView_view = new ImageView(ctx);
							imageView_view.setImageDrawable(drawable);
							ObjectWrapper scaleType = adViewContainer.getScaleTypeWrapper();
							// Defaults to CENTER_INSIDE; the container's scale type replaces it
							// only when one is supplied and the custom scale flag is on.
							ImageView.ScaleType finalScaleType = ImageView.ScaleType.CENTER_INSIDE;
							if (scaleType != null && AdSettings.instance.flags.get(
									AdConfigKeys.USE_CUSTOM_SCALE_TYPE)
									.booleanValue()) {
								finalScaleType = (ImageView.ScaleType) ObjectWrappers.unwrap(scaleType);
							}
							imageView_view.setScaleType(finalScaleType);
							FrameLayout.LayoutParams lp_1 = new FrameLayout.LayoutParams(
									FrameLayout.LayoutParams.MATCH_PARENT,
									FrameLayout.LayoutParams.MATCH_PARENT);
							imageView_view.setLayoutParams(lp_1);
							overlayHtml.addView(imageView_view);
						}
					}
				}
			}
		}
	}

	@Override
	public final void run() {
		// Each case casts target and arg to what its constructor stored; a task built for one kind
		// but given another kind's objects would fail with ClassCastException here.
		switch(kind) {
		// Kind 0: sets the drawable as the window background of the controller's activity.
		case 0:((OverlayController) ((OverlayBackground) target).controller).activity.getWindow().setBackgroundDrawable((Drawable) arg);
			return;
		// Kind 1: drops the delegate, then calls release on every registry entry by index.
		case 1:{
				AdLoaderState loaderState = (AdLoaderState) target;
				if (loaderState.delegate != null) {
					loaderState.delegate = null;
				}
				int size = ((RendererRegistry) arg).entries.size();
				for (int i = 0; i < size; i++) {
					((RendererRegistry) arg).entries.valueAt(i).release();
				}
			}
			return;
		// Kind 2 does nothing when run.
		case 2:
			return;
		case 3:{
				// Kind 3: the renderer is reached through the holder's s field; the Surface in
				// target is not read, and a null renderer skips the update.
				VideoRenderer renderer = ((VideoSurfaceOwner) ((VideoSurfaceListener) ((s0_2) arg).s)).player;
				if (renderer != null) {
					renderer.onSurfaceUpdated();
				}
			}
			return;
		case 4:{
				com.google.android.gms.internal.ads.p_2 contentFetcher = (com.google.android.gms.internal.ads.p_2) arg;
				View view = (View) target;
				Objects.requireNonNull(contentFetcher);
				try {
					com.google.android.gms.internal.ads.l_2 contentRequest = new com.google.android.gms.internal.ads.l_2(contentFetcher.v,
							contentFetcher.w, contentFetcher.x, contentFetcher.y,
							contentFetcher.z, contentFetcher.A, contentFetcher.B, contentFetcher.E);
					// A view whose tag, stored under the id named by the config flag, already
					// equals the fetcher's C value is skipped; the check is bypassed when there is
					// no current context or C is empty.
					Context context = AdServices.instance.activityTracker.getCurrentContext();
					if (!(context == null || TextUtils.isEmpty(contentFetcher.C))) {
						String str = (String) view.getTag(context.getResources().getIdentifier(
								AdSettings.instance.flags.get(AdConfigKeys.CONTENT_TAG_ID_NAME), "id",
								context.getPackageName()));
						if (str != null && str.equals(contentFetcher.C)) {
							return;
						}
					}
					IntPair a2 = contentFetcher.a(view, contentRequest);
					// b() is called on the request before the counts in a2 are judged.
					contentRequest.b();
					// Kept unless both counts are zero; when second is zero it also needs a
					// non-zero k. For example (3,0) with k 0 is dropped, (3,0) with k 5 goes to
					// the duplicate check, and (0,2) is passed straight to l.
					if (!(a2.first == 0 && a2.second == 0) && (a2.second != 0 || contentRequest.k != 0)) {
						// When second is zero, a request already in the cache list d, checked
						// under lock b with List.contains and therefore equals, is not added
						// again.
						if (a2.second == 0) {
							com.google.android.gms.internal.ads.m_2 contentCache = contentFetcher.t;
							boolean z1;
							synchronized (contentCache.b) {
								z1 = ((List) contentCache.d).contains(contentRequest);
							}
							if (z1) {
								return;
							}
						}
						contentFetcher.t.l(contentRequest);
					}
				} catch (Exception e2) {
					AdLog.info("Exception in fetchContentOnUIThread", e2);
					y1_2 h = AdServices.instance.appState;

					o1_2.d(h.e, h.f).report(e2,
							"ContentFetchTask.fetchContent");
				}
			}
			return;
		case 5: {
				((b1_2) target).q.loadData((String) arg, "text/html", "UTF-8");
			}
			return;
		case 6:{
				// Kind 6: the error is converted to its parcel form for onAdFailed; a
				// RemoteException is logged and not rethrown.
				try {
					((RemoteAdListener) ((AdLoadCallbackHolder) arg).listener).onAdFailed(ErrorMapper.toParcel((AdError) target));
				} catch (RemoteException e5) {
					AdLog.warn("#007 Could not call remote method.", e5);
				}
			}
			return;
		case 7:((WebBridge) target).post((String) arg);
			return;
		case 8:{
				t1_2 bitmapHolder = (t1_2) target;
				Bitmap bitmap = (Bitmap) arg;
				Objects.requireNonNull(bitmapHolder);
				ByteString empty = ByteString.EMPTY;
				// Output buffer starts at 128 bytes; PNG is lossless, so Bitmap.compress ignores
				// the quality value of 0.
				ByteOutput b_22 = new ByteOutput(128);
				int compressionQuality = 0;
				bitmap.compress(Bitmap.CompressFormat.PNG, compressionQuality, b_22);
				// Under lock h, builds a metadata message holding the PNG bytes with its url
				// cleared and type TYPE_CREATIVE, then sets it on builder a.
				synchronized (bitmapHolder.h) {
					ProtoBuilder q5Var = bitmapHolder.a;
					ProtoBuilder i7Var = MediaMetadataProto.newBuilder();
					ByteString t = b_22.toByteString();
					// Each mutation is preceded by this check, which makes an already built
					// builder writable again before the setter runs.
					if (i7Var.isBuilt) {
						i7Var.copyOnWrite();
						i7Var.isBuilt = false;
					}
					MediaMetadataProto.setData((MediaMetadataProto) i7Var.instance, t);
					if (i7Var.isBuilt) {
						i7Var.copyOnWrite();
						i7Var.isBuilt = false;
					}
					MediaMetadataProto.clearUrl((MediaMetadataProto) i7Var.instance);
					v9_2 d8_3 = v9_2.TYPE_CREATIVE;
					if (i7Var.isBuilt) {
						i7Var.copyOnWrite();
						i7Var.isBuilt = false;
					}
					MediaMetadataProto.setType((MediaMetadataProto) i7Var.instance, d8_3);
					MediaMetadataProto f8Var = (MediaMetadataProto) i7Var.build();
					if (q5Var.isBuilt) {
						q5Var.copyOnWrite();
						q5Var.isBuilt = false;
					}
					MediaProto.setMetadata((MediaProto) q5Var.instance, f8Var);
				}
			}
			return;
		case 9:{
				VideoPlayer player = (VideoPlayer) arg;
				MediaPlayer mediaPlayer = (MediaPlayer) target;
				Map<Integer, String> map = VideoPlayer.STATE_LABELS;
				// Metadata is gathered only when the flag is on, an event sink exists and the
				// media player is non-null.
				if (AdSettings.instance.flags.get(
						AdConfigKeys.REPORT_MEDIA_METADATA)
						.booleanValue() && player.eventSink != null && mediaPlayer != null) {
					MediaPlayer.TrackInfo[] trackInfoArr = mediaPlayer.getTrackInfo();
					if (trackInfoArr != null) {
						HashMap hashMap = new HashMap();
						int length = trackInfoArr.length;
						for (int i3 = 0; i3 < length; i3++) {
							MediaPlayer.TrackInfo trackInfo = trackInfoArr[i3];
							if (trackInfo == null) {
								continue;
							}
							int trackType = trackInfo.getTrackType();
							String codec;
							String codecKey;
							// Type 1 is MediaPlayer's video track type and 2 its audio type; all
							// other tracks are skipped. With several tracks of one type, later
							// tracks overwrite earlier values under the same keys.
							if (trackType != 1) {
								if (trackType != 2) {
									continue;
								}
								MediaFormat mediaFormat = trackInfo.getFormat();
								if (mediaFormat == null) {
									continue;
								}
								if (mediaFormat.containsKey("mime")) {
									hashMap.put("audioMime", mediaFormat.getString("mime"));
								}
								// The codecs-string key is only read on API 30 and later, the
								// level that added MediaFormat.KEY_CODECS_STRING.
								if (Build.VERSION.SDK_INT < 30 || !mediaFormat.containsKey("codecs-string")) {
									continue;
								}
								codec = mediaFormat.getString("codecs-string");
								codecKey = "audioCodec";
							} else {
								MediaFormat mediaFormat = trackInfo.getFormat();
								if (mediaFormat == null) {
									continue;
								}
								if (mediaFormat.containsKey("frame-rate")) {
									// Frame rate can be stored as a float or an int; getFloat
									// throws ClassCastException on an int value, so getInteger is
									// the fallback.
									try {
										hashMap.put("frameRate", String.valueOf(mediaFormat.getFloat("frame-rate")));
									} catch (ClassCastException unused) {
										hashMap.put("frameRate", String.valueOf(mediaFormat.getInteger("frame-rate")));
									}
								}
								if (mediaFormat.containsKey("bitrate")) {
									// The bit rate is also kept on the player as well as being
									// reported.
									Integer bitRate = Integer.valueOf(mediaFormat.getInteger("bitrate"));
									player.bitRate = bitRate;
									hashMap.put("bitRate", String.valueOf(bitRate));
								}
								if (mediaFormat.containsKey("width") && mediaFormat.containsKey("height")) {
									int width = mediaFormat.getInteger("width");
									int height = mediaFormat.getInteger("height");
									// For example, a width of 1280 and a height of 720 give
									// "1280x720".
									hashMap.put("resolution", width + "x" + height);
								}
								if (mediaFormat.containsKey("mime")) {
									hashMap.put("videoMime", mediaFormat.getString("mime"));
								}
								if (Build.VERSION.SDK_INT < 30 || !mediaFormat.containsKey("codecs-string")) {
									continue;
								}
								codec = mediaFormat.getString("codecs-string");
								codecKey = "videoCodec";
							}
							hashMap.put(codecKey, codec);
						}
						// The event is sent only if at least one key was collected.
						if (!hashMap.isEmpty()) {
							player.eventSink.dispatchEvent("onMetadataEvent", hashMap);
						}
					}
				}
				// The listener is notified whether or not metadata was gathered.
				e2_2 listener = ((VideoPlayer) arg).listener;
				if (listener != null) {
					((f2_2) listener).e();
				}
			}
			return;
		// Kind 10: the command map is dispatched as a pubVideoCmd event.
		case 10:((n2_2) target).q.dispatchEvent("pubVideoCmd", (Map) arg);
			return;
		case 11:{
				// Kind 11: target and the runnable are wrapped in a DeferredTask that runs on the
				// background executor's inner executor.
				ListeningExecutor executor = AdExecutors.BACKGROUND;
				DeferredTask task = new DeferredTask((q2_2) target, (Runnable) arg);
				((ExecutorWrapper) executor).executor.execute(task);
			}
			return;
		// Kind 12: the JSON payload is passed to r under the AFMA_updateActiveView name.
		case 12:((j2_2) target).r("AFMA_updateActiveView", (JSONObject) arg);
			return;
		case 13:{
				this.placeAdView();
			}
			return;
		case 14:{
				c2_2 callback = (c2_2) arg;
				// Kind 14: a non-empty identifier goes to a(); TextUtils.isEmpty also treats null
				// as empty, so null leads to c() with a plain Exception.
				String str = ((com.google.android.gms.ads.internal.util.f_2) AdServices.instance.appState.f()).o().identifier;
				if (!TextUtils.isEmpty(str)) {
					callback.a(str);
				} else {
					callback.c(new Exception());
				}
			}
			return;
		case 15:{
				// Kinds 15 to 17 forward the request data to a handler reached through the
				// delegate or the holder's t field.
				AdLoaderState loaderState = (AdLoaderState) target;
				AdRequestData requestData = (AdRequestData) arg;
				((AdVideoListener) ((m4_2) loaderState.delegate).d.listener).handle(requestData);
			}
			return;
		case 16:{
				m1_2 holder = (m1_2) target;
				AdRequestData requestData = (AdRequestData) arg;
				((q4_2) holder.t).d.handle(requestData);
			}
			return;
		case 17:{
				m1_2 holder = (m1_2) target;
				AdRequestData requestData = (AdRequestData) arg;
				((b5_2) holder.t).d.handle(requestData);
			}
			return;
		case 18:{
				// Kind 18: the event is handed to the relay's forwarder sink.
				EventForwarder forwarder = (EventForwarder) ((AdEventRelay) target).forwarder;
				forwarder.sink.accept((AdEvent) arg);
			}
			return;
		// Kind 19: the string is passed to the helper delegate's process method.
		case 19:((AdPlayerHelper) target).delegate.process((String) arg);
			return;
		// Kind 20: destroys the WebView captured when the task was built.
		case 20:{
				((WebView) target).destroy();
			}
			return;
		case 21:{
				// Kind 21: a PlaybackException is logged and rethrown unchecked so it surfaces on
				// the thread running this task.
				ExoMessage message = (ExoMessage) arg;
				try {
					ExoPlayerImpl.deliverMessage(message);
				} catch (PlaybackException m4Var) {
					q0_2.e("ExoPlayerImplInternal",
							"Unexpected error delivering message on external thread.", m4Var);
					throw new RuntimeException(m4Var);
				}
			}
			return;
		// Kind 22: put can block; if the thread is interrupted the request is not queued and the
		// interrupt flag is restored for code further up the stack.
		case 22:{
				try {
					((MessageQueue) arg).queue.put((QueuedRequest) target);
				} catch (InterruptedException unused) {
					Thread.currentThread().interrupt();
				}
			}
			return;
		case 23:{
				// Kind 23: the counters are passed to the holder's writer.
				AdDataHolder r6Var = (AdDataHolder) target;
				PlaybackCounters d2Var = (PlaybackCounters) arg;
				Objects.requireNonNull(r6Var);
				synchronized (d2Var) {
				}
				AdDataWriter writer = (AdDataWriter) r6Var.writer;
				int sdkInt = PlatformInfo.sdkInt;
				writer.update(d2Var);
			}
			return;
		// Kind 24: on the main thread this same task is reposted to the scheduler instead of
		// running here; off it, scheduledAt is read and cleared, and execute runs only if it was
		// non-zero, so a second run after clearing does nothing.
		case 24: {
				((ServiceTask) target).verify();
				if (Checks.isMainThread()) {
					((ServiceTask) target).getScheduler().post(this);
				} else {
					boolean z6 = ((AsyncTaskHolder) arg).scheduledAt != 0L;
					((AsyncTaskHolder) arg).scheduledAt = 0L;
					if (z6) {
						((AsyncTaskHolder) arg).execute();
					}
				}
			}
			return;
		case 25:{
				((MeasurementLoader) arg).scheduler.ensureReady();
				((MeasurementLoader) arg).scheduler.process((MeasurementRecord) target);
			}
			return;
		case 26:{
				// Kind 26: thread and initialization checks run before a record is built with
				// false and queued in a TaskRunner with the callback.
				MeasurementService x4Var = ((AppMeasurementDynamiteService) arg).q.getMeasurementService();
				MeasurementCallback callback = (MeasurementCallback) target;
				x4Var.checkThread();
				x4Var.checkInitialized();
				MeasurementRecord z6Var = x4Var.buildRecord(false);
				x4Var.enqueue(new TaskRunner(x4Var, z6Var, callback));
			}
			return;
		case 27:
			// Kind 27: reports the component as disconnected on the holder's service.
			MeasurementService.onServiceDisconnected(((ServiceConnectionHolder) arg).service, (ComponentName) target);
			return;
		case 28:{
				// Kind 28: step maps the finished result to a new PendingResult. Errors go
				// straight to completion.result, and a WrappedExecutionException is unwrapped when
				// its cause is an Exception.
				ChainedCompletion completion = (ChainedCompletion) arg;
				PendingResult next;
				try {
					next = (PendingResult) ((ResultMapper) completion.step).map((PendingResult) target);
				} catch (WrappedExecutionException e2) {
					if (e2.getCause() instanceof Exception) {
						completion.result.setError((Exception) e2.getCause());
						return;
					}
					completion.result.setError(e2);
					return;
				} catch (Exception e2) {
					completion.result.setError(e2);
					return;
				}
				// A null continuation result becomes a NullPointerException failure; otherwise the
				// completion listens for success, failure and cancellation of the next result on
				// ResultExecutors.DIRECT.
				if (next == null) {
					completion.onFailure(new NullPointerException("Continuation returned null"));
				} else {
					Executor executor = ResultExecutors.DIRECT;
					next.addSuccessListener(executor, completion);
					next.addFailureListener(executor, completion);
					next.addCancelListener(executor, completion);
				}
			}
			return;
		default:{
				// Kind 29 and any unmatched value: the value of target is handed to chain.
				// Failures go through completion.onFailure rather than directly to the result as
				// in kind 28.
				ChainedCompletion completion = (ChainedCompletion) arg;
				PendingResult next;
				try {
					next = ((ResultChainer) completion.step).chain(((PendingResult) target).getValue());
				} catch (WrappedExecutionException e3) {
					if (e3.getCause() instanceof Exception) {
						completion.onFailure((Exception) e3.getCause());
						return;
					}
					completion.onFailure(e3);
					return;
				} catch (CancellationException unused2) {
					switch (completion.variant) {
					case 1:
						completion.result.setCanceled();
						return;
					default:
						completion.result.setCanceled();
						return;
					}
				} catch (Exception e3) {
					completion.onFailure(e3);
					return;
				}
				if (next == null) {
					completion.onFailure(new NullPointerException("Continuation returned null"));
				} else {
					Executor executor = ResultExecutors.DIRECT;
					next.addSuccessListener(executor, completion);
					next.addFailureListener(executor, completion);
					next.addCancelListener(executor, completion);
				}
			}
			return;
		}
	}

	/**
	 * Kind 3: the Surface is stored in target but run() reads only the holder.
	 */
	public AdsTask(s0_2 surfaceHolder, Surface surface) {
		kind = 3;
		arg = surfaceHolder;
		target = surface;
	}

	/**
	 * Kind 2: the slots are filled, but run() performs no action for this kind.
	 */
	public AdsTask(s0_2 holder, VideoEventData eventData) {
		kind = 2;
		arg = holder;
		target = eventData;
	}

	public AdsTask(b1_2 webViewHolder, String html) {
		kind = 5;
		target = webViewHolder;
		arg = html;
	}

	public AdsTask(m1_2 holder, AdRequestData requestData) {
		kind = 16;
		target = holder;
		arg = requestData;
	}

	/**
	 * The marker only tells this overload apart from the previous one; it selects kind 17 instead
	 * of 16.
	 */
	public AdsTask(m1_2 holder, AdRequestData requestData, DefaultConstructorMarker marker) {
		kind = 17;
		target = holder;
		arg = requestData;
	}

	public AdsTask(t1_2 bitmapHolder, Bitmap bitmap) {
		kind = 8;
		target = bitmapHolder;
		arg = bitmap;
	}

	public AdsTask(j2_2 webView, JSONObject jsonObj) {
		kind = 12;
		target = webView;
		arg = jsonObj;
	}

	public AdsTask(n2_2 webView, Map command) {
		kind = 10;
		target = webView;
		arg = command;
	}

	/**
	 * Kind 11: run() wraps both objects in a DeferredTask for the background executor.
	 */
	public AdsTask(q2_2 q2, Runnable runnable) {
		kind = 11;
		target = q2;
		arg = runnable;
	}

	public AdsTask(AppMeasurementDynamiteService service, MeasurementCallback callback) {
		kind = 26;
		arg = service;
		target = callback;
	}

	public AdsTask(RendererRegistry registry, AdLoaderState loaderState) {
		kind = 1;
		arg = registry;
		target = loaderState;
	}

	public AdsTask(WebBridge bridge, String message) {
		kind = 7;
		target = bridge;
		arg = message;
	}

	/**
	 * Kind 9: a null media player skips metadata collection but still notifies the listener.
	 */
	public AdsTask(VideoPlayer player, MediaPlayer mediaPlayer) {
		kind = 9;
		arg = player;
		target = mediaPlayer;
	}

	public AdsTask(AdLoadCallbackHolder callbackHolder, AdError error) {
		kind = 6;
		arg = callbackHolder;
		target = error;
	}

	public AdsTask(AdDataHolder dataHolder, PlaybackCounters counters) {
		kind = 23;
		target = dataHolder;
		arg = counters;
	}

	public AdsTask(AdViewManager adViewManager, AdViewContainer adViewContainer) {
		kind = 13;
		target = adViewManager;
		arg = adViewContainer;
	}

	/**
	 * Kind 14: the provider is stored, but run() reads only the callback.
	 */
	public AdsTask(AdInfoProvider provider, c2_2 callback) {
		kind = 14;
		target = provider;
		arg = callback;
	}

	public AdsTask(AdLoaderState loaderState, AdRequestData requestData) {
		kind = 15;
		target = loaderState;
		arg = requestData;
	}

	public AdsTask(AdPlayerHelper helper, String message) {
		kind = 19;
		target = helper;
		arg = message;
	}

	/**
	 * The WebView is read from the owner now, so run() destroys this captured view even if
	 * owner.webView changes later.
	 */
	public AdsTask(WebViewOwner owner) {
		kind = 20;
		arg = owner;
		target = owner.webView;
	}

	public AdsTask(ExoPlayerImpl player, ExoMessage message) {
		kind = 21;
		target = player;
		arg = message;
	}

	public AdsTask(MessageQueue queue, QueuedRequest request) {
		kind = 22;
		arg = queue;
		target = request;
	}

	public AdsTask(AdEventRelay relay, AdEvent event) {
		kind = 18;
		target = relay;
		arg = event;
	}

	/**
	 * Kind 24: run() may repost this same instance, so both objects must stay usable until it runs
	 * off the main thread.
	 */
	public AdsTask(AsyncTaskHolder taskHolder, ServiceTask serviceTask) {
		kind = 24;
		arg = taskHolder;
		target = serviceTask;
	}

	public AdsTask(MeasurementLoader loader, MeasurementRecord record) {
		kind = 25;
		arg = loader;
		target = record;
	}

	public AdsTask(ServiceConnectionHolder connectionHolder, ComponentName componentName) {
		kind = 27;
		arg = connectionHolder;
		target = componentName;
	}

	public AdsTask(OverlayBackground background, Drawable drawable) {
		kind = 0;
		target = background;
		arg = drawable;
	}

	public AdsTask(ChainedCompletion completion, PendingResult result) {
		kind = 28;
		arg = completion;
		target = result;
	}

	/**
	 * The marker selects kind 29, which chains on the result's value, instead of kind 28, which
	 * maps the result itself.
	 */
	public AdsTask(ChainedCompletion completion, PendingResult result, DefaultConstructorMarker marker) {
		kind = 29;
		arg = completion;
		target = result;
	}
}
