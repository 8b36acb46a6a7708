package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/** A peer connection's stats report read as RtcStat entries, waiting for the report at most timeoutMs (none: empty). */
public final class PeerStats {
    private PeerStats() {
    }

    public static List<RtcStat> read(PeerConnection connection, long timeoutMs) {
        List<RtcStat> out = new ArrayList<>();
        if (connection == null) {
            return out;
        }
        AtomicReference<RTCStatsReport> report = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        connection.getStats(result -> {
            report.set(result);
            done.countDown();
        });
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        RTCStatsReport stats = report.get();
        if (stats == null) {
            return out;
        }
        for (RTCStats entry : stats.getStatsMap().values()) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, Object> member : entry.getMembers().entrySet()) {
                fields.put(member.getKey(), String.valueOf(member.getValue()));
            }
            out.add(new RtcStat(entry.getId(), entry.getType(), fields));
        }
        return out;
    }
}
