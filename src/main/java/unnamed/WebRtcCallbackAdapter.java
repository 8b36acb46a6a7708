/*
 * One adapter for four callback interfaces, where each callback casts the single delegate to the
 * type it needs, so an instance only works in the role matching the delegate it was built with. It
 * forwards values to a DragStateHolder's callback and adds a SuspendFunction to Registry's
 * listener list. It also turns an IME content commit into ClipData for InputContentSupport, passes
 * video frames to a VideoSource, and flattens a WebRTC stats report into StatEntry objects for a
 * StatsListener.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import kotlin.Result;

public final class WebRtcCallbackAdapter implements ValueForwarder, CommitContentListener, VideoSink, RTCStatsCollectorCallback {
    public final Object delegate;


    public WebRtcCallbackAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * The PeerConnection is not stored; only the listener becomes the delegate, which
     * onStatsDelivered relies on.
     */
    public WebRtcCallbackAdapter(PeerConnection peerConnection, StatsListener statsListener) {
        this.delegate = statsListener;
    }

    @Override
    public void forwardValue(Object obj) {
        ((Callback1) ((DragStateHolder) this.delegate).getValue()).invoke(obj);
    }

    /**
     * Registry.listeners is reassigned while holding Registry.LOCK, so two concurrent additions
     * cannot both build on the same old list and lose one listener.
     */
    public void addToRegistry() {
        SuspendFunction suspendFunction = (SuspendFunction) this.delegate;
        synchronized (Registry.LOCK) {
            Registry.listeners = ListUtils2.plus(Registry.listeners, suspendFunction);
        }
    }

    /**
     * Handles content committed by an input method. With flag bit 1 set, it first requests read
     * permission on the content, returning false if that throws, and adds the content info to a
     * copy of the extras. It then wraps the content URI, description and link URI into a clip and
     * returns true when InputContentSupport.commitContent returns null.
     */
    @Override
    public boolean onCommitContent(EventRequester inputContent, int flags, Bundle bundle) {
        InputConnectionTarget target = (InputConnectionTarget) this.delegate;
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((EventRequester) inputContent.delegate).delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) ((EventRequester) inputContent.delegate).delegate;
            // The caller's Bundle is copied rather than changed, and a new one is created when
            // none was given.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        EventRequester wrapped = (EventRequester) inputContent.delegate;
        EventRequester wrapped2 = (EventRequester) inputContent.delegate;
        ClipDescription description = ((InputContentInfo) wrapped.delegate).getDescription();
        Uri contentUri = ((InputContentInfo) wrapped2.delegate).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item);
        ClipBuilder clipBuilder;
        // API level 31 and later use a RateLimiter as the builder, while older levels fill a
        // ClipDataBuilderCompat's fields directly; both get source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            clipBuilder = new RateLimiter(clipData, 2);
        } else {
            ClipDataBuilderCompat builderCompat = new ClipDataBuilderCompat();
            clipBuilder = builderCompat;
            builderCompat.clip = clipData;
            builderCompat.source = 2;
        }
        clipBuilder.setLinkUri(((InputContentInfo) wrapped2.delegate).getLinkUri());
        clipBuilder.setExtras(bundle);
        return InputContentSupport.commitContent(target, clipBuilder.build()) == null;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        VideoSource.c((VideoSource) this.delegate, videoFrame);
    }

    /**
     * Turns each RTCStats into a StatEntry of its id, type and members, with every member value
     * converted through toString. If anything throws, the listener is still called, but with an
     * empty list rather than the entries built so far.
     */
    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        StatsListener statsListener = (StatsListener) this.delegate;
        Object result;
        try {
            Iterable<RTCStats> allStats = report.getStatsMap().values();
            ArrayList list = new ArrayList(CollectionSizes.capacityFor(allStats, 10));
            result = list;
            for (RTCStats stats : allStats) {
                String id = stats.getId();
                String type = stats.getType();
                Map<String, Object> members = stats.getMembers();
                LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(members.size()));
                for (Map.Entry<String, Object> entry : members.entrySet()) {
                    map.put(entry.getKey(), entry.getValue().toString());
                }
                list.add(new StatEntry(id, type, map));
            }
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        statsListener.onStatsReady((List) (result instanceof Result.Failure ? EmptyList.EMPTY : result));
    }
}
