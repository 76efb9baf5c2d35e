/*
 * Robolectric tests that build each kind of AdsTask around a small owner object and its arguments,
 * mostly call run() directly, and check what reached the owner, a shadowed Android object, or the
 * shared list got. Many listeners are method references to got.add, so the order of entries shows
 * the order in which the calls arrived. Several tests replace static singletons such as
 * AdServices.instance and AdExecutors.BACKGROUND before running tasks. The last test drives
 * Glide's ImageHeaderParserChain with fake parsers that log what they read.
 */
package ads.tasks;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.common.DeferredTask;
import ads.core.*;
import ads.dynamic.ObjectWrapper;
import ads.layout.AdContainerLayout;
import ads.media.PlaybackCounters;
import ads.request.AdError;
import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.media.*;
import android.os.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import app.ads.grid.*;
import app.ads.grid.MessageQueue;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import measurement.*;
import measurement.api.MeasurementCallback;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import tasks.*;

/** Runs every AdsTask kind from its constructor through run(), plus Glide's ImageHeaderParserChain. */
@RunWith(RobolectricTestRunner.class)
public class AdsTaskTest {
	private final Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * Several assertions depend on the order of this list. It starts empty in each test because
	 * JUnit creates a fresh instance for every test method.
	 */
	private final List<Object> got = new ArrayList<>();

	@Test
	public void viewsAndWebViews() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ColorDrawable bg = new ColorDrawable(Color.RED);
		// The task is expected to set the activity window's background to the given drawable,
		// which the shadow window reports back.
		new AdsTask(new OverlayBackground(new OverlayController(activity)), bg).run();
		assertSame(bg, shadowOf(activity.getWindow()).getBackgroundDrawable());

		WebView wv = new WebView(ctx), doomed = new WebView(ctx);
		// Loading markup is expected to call loadData with text/html and UTF-8, and the shadow
		// keeps the last call.
		new AdsTask(new b1_2(wv), "<p>hi</p>").run();
		ShadowWebView.LoadData load = shadowOf(wv).getLastLoadData();
		assertEquals(asList("<p>hi</p>", "text/html", "UTF-8"), asList(load.data, load.mimeType, load.encoding));
		// Only the web view passed to the destroying owner may be destroyed. The other one must
		// stay alive.
		new AdsTask(new WebViewOwner(doomed)).run();
		assertTrue(shadowOf(doomed).wasDestroyCalled());
		assertFalse(shadowOf(wv).wasDestroyCalled());

		j2_2 web = new j2_2();
		JSONObject json = new JSONObject();
		Map<String, String> cmd = Collections.singletonMap("a", "b");
		// Both of these tasks record into the same web object, so its events keep their order:
		// first the JSON under AFMA_updateActiveView, then the command map under pubVideoCmd.
		new AdsTask(web, json).run();
		new AdsTask(new n2_2(web), cmd).run();
		// These lambdas show that the task passes its string argument straight through to a bridge
		// or player callback.
		new AdsTask((WebBridge) got::add, "msg").run();
		new AdsTask(new AdPlayerHelper(got::add), "play").run();
		assertEquals(asList("AFMA_updateActiveView", json), asList(web.events.get(0)));
		assertEquals(asList("pubVideoCmd", cmd), asList(web.events.get(1)));
		assertEquals(asList("msg", "play"), got);
	}

	@Test
	public void contentFetchQueuesNewTextOnce() {
		// A fresh AdServices keeps state left by other tests away from the fetcher.
		AdServices.instance = new AdServices();
		p_2 f = new p_2();
		TextView tv = new TextView(ctx);
		tv.setText("hello");
		// The inputs are the same text view twice, a plain view and an empty text view. Exactly
		// one item, hello, is expected in the queue, so repeated text and views without text add
		// nothing.
		for (View v : asList(tv, tv, new View(ctx), new TextView(ctx))) new AdsTask(f, v).run();
		assertEquals(1, f.t.d.size());
		assertEquals("hello", f.t.d.get(0).text.toString());

		RuntimeException boom = new IllegalStateException();
		// When the override throws, run() must not throw. The exception is expected to be logged
		// under the Ads tag twice.
		new AdsTask(new p_2() {
			public ads.collection.IntPair a(View view, l_2 request) { throw boom; }
		}, tv).run();
		assertEquals(2, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.throwable == boom).count());
		// With a null owner, run() is expected to throw NullPointerException.
		assertThrows(NullPointerException.class, () -> new AdsTask((p_2) null, tv).run());
	}

	@Test
	public void placesMediaViewAndOverlay() {
		FrameLayout media = new FrameLayout(ctx), overlay = new FrameLayout(ctx);
		// The same frame is passed as both constructor arguments, so the media views are added
		// into it.
		AdViewContainer c = new AdViewContainer(media, media);
		c.assetViews.put("overlay", overlay);
		AdViewManager m = new AdViewManager(), m2 = new AdViewManager();
		m.assets.mediaContent = new AdVideoInfo(RelativeLayout.CENTER_IN_PARENT);
		m.assets.primaryWebView = new j2_2();
		// Both managers post their UI work into got, so the posted tasks can be inspected instead
		// of run.
		m.uiExecutor = m2.uiExecutor = got::add;
		new AdsTask(m, c).run();
		// The first run should wrap a new video view in an AdContainerLayout at child 0 of the
		// media frame. The view's info is the media content and its description is Video.
		w0_2 video = (w0_2) ((AdContainerLayout) media.getChildAt(0)).getChildAt(0);
		assertEquals(asList(video, m.assets.mediaContent, "Video"), asList(c.mediaView, video.info, video.getContentDescription()));
		// CENTER_IN_PARENT, given to the video info, is expected to become a RelativeLayout rule
		// on the video view.
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) video.getLayoutParams()).getRule(RelativeLayout.CENTER_IN_PARENT));
		DeferredTask posted = (DeferredTask) got.get(0);
		s0_2 listener = m.assets.primaryWebView.overlayListener;
		// The posted DeferredTask is expected to target the overlay view, and the web view's
		// overlayListener is expected to point at the container and the overlay.
		assertEquals(asList(m, overlay, c, overlay), asList(posted.owner, posted.target, listener.s, listener.overlay));

		// In the second run the existing video view is reused and added again as child 1. The
		// image asset should fill the overlay with a single ImageView that uses the container's
		// scale type.
		m2.assets.mediaView = video;
		ColorDrawable img = new ColorDrawable(Color.BLUE);
		m2.imageSource.image = new NativeImage(new ObjectWrapper(img));
		c.scaleTypeWrapper = new ObjectWrapper(ImageView.ScaleType.FIT_XY);
		new AdsTask(m2, c).run();
		assertSame(video, ((ViewGroup) media.getChildAt(1)).getChildAt(0));
		ImageView iv = (ImageView) overlay.getChildAt(0);
		assertEquals(asList(1, img, ImageView.ScaleType.FIT_XY), asList(overlay.getChildCount(), iv.getDrawable(), iv.getScaleType()));
		// Each run is expected to post exactly one task.
		assertEquals(2, got.size());
	}

	@Test
	public void requestRouting() {
		// Every owner below forwards to got, so the final list proves that each request, event,
		// counter and error reached its listener, in the order the tasks ran.
		AdVideoListener l = got::add;
		AdRequestData r15 = new AdRequestData(), r16 = new AdRequestData(), r17 = new AdRequestData();
		AdEvent ev = new AdEvent();
		PlaybackCounters pc = new PlaybackCounters();
		AdError err = new AdError();
		new AdsTask(new AdLoaderState(new m4_2(new AdLoadCallbackHolder(l))), r15).run();
		new AdsTask(new m1_2(new q4_2(l)), r16).run();
		new AdsTask(new m1_2(new b5_2(l)), r17, null).run();
		new AdsTask(new AdEventRelay(new EventForwarder(got::add)), ev).run();
		new AdsTask(new AdDataHolder(got::add), pc).run();
		new AdsTask(new AdLoadCallbackHolder((RemoteAdListener) got::add), err).run();
		// A listener that throws RemoteException adds nothing, and the exception does not escape
		// run().
		new AdsTask(new AdLoadCallbackHolder((RemoteAdListener) e -> { throw new RemoteException(); }), err).run();
		assertEquals(asList(r15, r16, r17, ev, pc, err), got);
		MessageQueue q = new MessageQueue();
		QueuedRequest req = new QueuedRequest();
		new AdsTask(q, req).run();
		assertEquals(asList(req), new ArrayList<>(q.queue));

		// A direct executor runs the background work on the calling thread. Its bg entry can
		// therefore be read right after run(), at index 6, behind the six routed items.
		AdExecutors.BACKGROUND = new ExecutorWrapper(Runnable::run);
		new AdsTask(new q2_2(), () -> got.add("bg")).run();
		assertEquals("bg", got.get(6));

		AdServices.instance = new AdServices();
		// With the identifier id-1, the info request gets that value and no error. With an empty
		// identifier it gets an error and no value.
		AdServices.instance.appState.f().identifier = "id-1";
		c2_2 ok = new c2_2(), empty = new c2_2();
		new AdsTask(new AdInfoProvider(), ok).run();
		AdServices.instance.appState.f().identifier = "";
		new AdsTask(new AdInfoProvider(), empty).run();
		assertEquals(asList("id-1", null, null), asList(ok.value, ok.error, empty.value));
		assertNotNull(empty.error);

		AdLoaderState state = new AdLoaderState(new m4_2(null));
		RendererRegistry reg = new RendererRegistry();
		VideoRenderer a = new VideoRenderer(), b = new VideoRenderer();
		reg.entries.put(3, a);
		reg.entries.put(7, b);
		// Running the registry against a loader state is expected to clear the state's delegate
		// and release every renderer, here the two stored at keys 3 and 7.
		new AdsTask(reg, state).run();
		assertNull(state.delegate);
		assertTrue(a.released && b.released);

		// With null owner fields and empty event data, the only requirement is that run() returns
		// without throwing.
		new AdsTask(new s0_2(null, null), new VideoEventData()).run();
	}

	@Test
	public void mediaAndPlayer() {
		VideoRenderer r = new VideoRenderer();
		// Only the surface owner that has a renderer counts an update. The one with a null
		// renderer is skipped, so the count ends at 1.
		new AdsTask(new s0_2(new VideoSurfaceOwner(r), null), (Surface) null).run();
		new AdsTask(new s0_2(new VideoSurfaceOwner(null), null), (Surface) null).run();
		assertEquals(1, r.surfaceUpdates);

		t1_2 holder = new t1_2();
		// A 3 by 2 bitmap should be stored as a creative-type metadata entry whose data decodes
		// back to an image 3 pixels wide.
		new AdsTask(holder, Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888)).run();
		MediaMetadataProto md = (MediaMetadataProto) ((MediaProto) holder.a.instance).get("metadata");
		byte[] png = ((app.ads.grid.ByteString) md.get("data")).bytes;
		assertEquals(v9_2.TYPE_CREATIVE, md.get("type"));
		assertEquals(3, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());

		MediaFormat v = MediaFormat.createVideoFormat("video/avc", 1280, 720), a = MediaFormat.createAudioFormat("audio/aac", 8000, 1);
		v.setInteger("frame-rate", 30);
		v.setInteger("bitrate", 800);
		v.setString("codecs-string", "avc1");
		// The track list holds a video track, a null entry and an audio track. The null entry must
		// be passed over without failing.
		MediaPlayer mp = new MediaPlayer() {
			public TrackInfo[] getTrackInfo() { return new TrackInfo[] {new FakeTrack(1, v), null, new FakeTrack(2, a)}; }
		};
		VideoPlayer p = new VideoPlayer();
		p.eventSink = new j2_2();
		p.listener = (f2_2) () -> got.add("e");
		// The task runs once with the player and once with null. Both runs fire the listener,
		// giving two e entries, but only the first run emits a metadata event.
		new AdsTask(p, mp).run();
		new AdsTask(p, (MediaPlayer) null).run();
		assertEquals(asList(1, "onMetadataEvent", 800), asList(p.eventSink.events.size(), p.eventSink.events.get(0)[0], p.bitRate));
		// A TreeMap sorts the keys so that the expected string does not depend on map order. The
		// bitrate of 800 also lands in the player's bitRate.
		assertEquals("{audioMime=audio/aac, bitRate=800, frameRate=30, resolution=1280x720, videoCodec=avc1, videoMime=video/avc}",
				new TreeMap<>((Map<?, ?>) p.eventSink.events.get(0)[1]).toString());
		assertEquals(asList("e", "e"), got);

		// got already holds the two e entries, so this message's m is expected at index 2.
		new AdsTask(new ExoPlayerImpl(), (ExoMessage) () -> got.add("m")).run();
		assertEquals("m", got.get(2));
		PlaybackException pe = new PlaybackException();
		// A PlaybackException thrown by the message is rethrown wrapped in a RuntimeException,
		// with the original kept as its cause.
		RuntimeException re = assertThrows(RuntimeException.class,
				() -> new AdsTask(new ExoPlayerImpl(), (ExoMessage) () -> { throw pe; }).run());
		assertSame(pe, re.getCause());
	}

	@Test
	public void measurement() throws InterruptedException {
		MeasurementService s = new MeasurementService();
		MeasurementRecord rec = new MeasurementRecord();
		ComponentName cn = new ComponentName("p", "p.S");
		// Loading a record is expected to mark the service ready and process that record. The
		// connection holder is expected to hand the component name to disconnected.
		new AdsTask(new MeasurementLoader(s), rec).run();
		new AdsTask(new ServiceConnectionHolder(s), cn).run();
		assertEquals(asList(true, asList(rec), cn), asList(s.ready, s.processed, s.disconnected));

		AppMeasurementDynamiteService svc = new AppMeasurementDynamiteService();
		svc.q = new MeasurementLoader(new MeasurementService());
		MeasurementCallback cb = got::add;
		// While the scheduler is not ready, run() throws IllegalStateException and the callback
		// gets nothing. Once ready is set, the callback receives a MeasurementRecord.
		assertThrows(IllegalStateException.class, () -> new AdsTask(svc, cb).run());
		assertTrue(got.isEmpty());
		svc.q.scheduler.ready = true;
		new AdsTask(svc, cb).run();
		assertTrue(got.get(0) instanceof MeasurementRecord);

		// A real handler thread backs the service task, so work can be posted away from the test
		// thread.
		HandlerThread ht = new HandlerThread("svc");
		ht.start();
		List<Thread> ran = Collections.synchronizedList(new ArrayList<>());
		AsyncTaskHolder h = new AsyncTaskHolder(() -> ran.add(Thread.currentThread()));
		AdsTask t = new AdsTask(h, new ServiceTask(new Handler(ht.getLooper())));
		h.scheduledAt = 5;
		// Two runs on separate threads, each joined before the next starts. Only one of them runs
		// the body, and scheduledAt drops from 5 to 0.
		for (int i = 0; i < 2; i++) { Thread th = new Thread(t); th.start(); th.join(); }
		assertEquals(asList(1, 0L), asList(ran.size(), h.scheduledAt));
		h.scheduledAt = 9;
		// With scheduledAt set to 9, a run on the test thread hands the work to the handler.
		// Idling the looper then runs it on ht, which becomes the second recorded thread.
		t.run();
		shadowOf(ht.getLooper()).idle();
		assertEquals(asList(ran.get(0), ht), ran);
		ht.quit();
		ht.join();
		// Once the handler thread has quit, run() is expected to throw IllegalStateException.
		assertThrows(IllegalStateException.class, t::run);
	}

	/**
	 * Returns a result that has already completed with v.
	 */
	private static PendingResult done(Object v) {
		PendingResult r = new PendingResult();
		r.setValue(v);
		return r;
	}

	/**
	 * Chains a mapping step onto src through the two-argument AdsTask form and returns the chained
	 * result.
	 */
	private static PendingResult k28(PendingResult src, ResultMapper m) {
		ChainedCompletion c = new ChainedCompletion(m);
		new AdsTask(c, src).run();
		return c.result;
	}

	/**
	 * Does the same as k28, but uses the three-argument AdsTask form with a ResultChainer.
	 */
	private static PendingResult k29(PendingResult src, ResultChainer m) {
		ChainedCompletion c = new ChainedCompletion(m);
		new AdsTask(c, src, null).run();
		return c.result;
	}

	@Test
	public void chainedResults() {
		PendingResult src = done("in"), later = new PendingResult(), cancelLater = new PendingResult();
		Exception boom = new Exception();
		// The mapper receives the source result itself, as got.get(0) later checks, and the
		// completed result it returns is passed on.
		assertEquals("out", k28(src, r -> { got.add(r); return done("out"); }).value);
		// While later and cancelLater are still pending, the chained results stay open. Completing
		// them afterwards carries the error or the cancellation through.
		PendingResult res = k28(src, r -> later), res2 = k28(src, r -> cancelLater);
		assertEquals(asList(src, null, false), asList(got.get(0), res.error, res2.canceled));
		later.setError(boom);
		cancelLater.setCanceled();
		assertEquals(asList(boom, true), asList(res.error, res2.canceled));
		// A thrown exception becomes the error. A WrappedExecutionException is unwrapped to its
		// Exception cause, but is kept whole when its cause is an Error. A null result turns into
		// a NullPointerException.
		assertSame(boom, k28(src, r -> { throw boom; }).error);
		assertSame(boom, k28(src, r -> { throw new WrappedExecutionException(boom); }).error);
		WrappedExecutionException wrapsError = new WrappedExecutionException(new AssertionError());
		assertSame(wrapsError, k28(src, r -> { throw wrapsError; }).error);
		assertTrue(k28(src, r -> null).error instanceof NullPointerException);

		// The chainer receives the value rather than the result, so in becomes in!.
		assertEquals("in!", k29(src, v -> done(v + "!")).value);
		// A canceled or failed source never calls the chainer, which is why got still holds one
		// entry. Cancellation passes through with no error.
		res = k29(cancelLater, v -> { got.add(v); return done(v); });
		assertEquals(asList(true, null), asList(res.canceled, res.error));
		assertSame(boom, k29(later, v -> { got.add(v); return done(v); }).error);
		assertEquals(1, got.size());
		assertSame(boom, k29(src, v -> { throw boom; }).error);
		assertTrue(k29(src, v -> null).error instanceof NullPointerException);
		// cancelLater was already canceled above, so a chainer that returns it yields a canceled
		// result at once.
		assertTrue(k29(src, v -> cancelLater).canceled);
	}

	/** Parser that logs its stream and first byte, reads one more, then answers. */
	private static ImageHeaderParser parser(int orientation, ImageHeaderParser.ImageType type, List<Object> log) {
		// Each call logs the stream and its first byte, then reads one more byte. The chain must
		// therefore give the next parser a stream rewound to its start.
		return new ImageHeaderParser() {
			<T> T read(InputStream is, T answer) throws IOException {
				log.add(is);
				log.add(is.read());
				is.read();
				return answer;
			}
			public ImageType getType(InputStream is) throws IOException { return read(is, type); }
			public ImageType getType(ByteBuffer b) { return type; }
			public int getOrientation(InputStream is, ArrayPool p) throws IOException { return read(is, orientation); }
			public int getOrientation(ByteBuffer b, ArrayPool p) { return orientation; }
		};
	}

	@Test
	public void headerParsersAskedInTurnFromStreamStart() throws IOException {
		ArrayPool pool = new LruArrayPool();
		List<ImageHeaderParser> ps = asList(parser(-1, UNKNOWN, got), parser(6, PNG, got));
		// The bytes are 10 through 14. A bare InputStream does not support mark, so the chain is
		// expected to wrap it in a RecyclableBufferedInputStream.
		InputStream plain = new InputStream() {
			int i;
			public int read() { return i < 5 ? 10 + i++ : -1; }
		};
		// The first parser answers -1, so the second one is asked and its 6 becomes the result.
		// Both parsers saw the same wrapper starting at byte 10, which shows the stream was
		// rewound.
		assertEquals(6, ImageHeaderParserChain.getOrientation(ps, plain, pool));
		assertTrue(got.get(0) instanceof RecyclableBufferedInputStream);
		assertEquals(asList(got.get(0), 10, got.get(0), 10), got);
		got.clear();
		// A ByteArrayInputStream already supports mark, so it is passed on as it is, and both
		// parsers see byte 7 first.
		ByteArrayInputStream bytes = new ByteArrayInputStream(new byte[] {7, 8, 9});
		assertEquals(PNG, ImageHeaderParserChain.getType(ps, bytes, pool));
		assertEquals(asList(bytes, 7, bytes, 7), got);
		// A null stream yields the unknown answers, -1 for orientation and UNKNOWN for type.
		assertEquals(-1, ImageHeaderParserChain.getOrientation(ps, null, pool));
		assertEquals(UNKNOWN, ImageHeaderParserChain.getType(ps, null, pool));
	}
}
