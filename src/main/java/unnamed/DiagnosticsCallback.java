// The webxdc diagnostics script's result handler (StateMachine kind 21): adds the page's JSON to the device facts and hands the report on.
package unnamed;

import android.webkit.ValueCallback;
import java.util.Map;

public final class DiagnosticsCallback implements ValueCallback<String> {
    public final Map facts;
    public final ActionHandler2 onReport;
    public final Object view;

    public DiagnosticsCallback(Map facts, ActionHandler2 onReport, Object view) {
        this.facts = facts;
        this.onReport = onReport;
        this.view = view;
    }

    @Override
    public void onReceiveValue(String pageJson) {
        StringBuilder report = new StringBuilder();
        for (Object entry : facts.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            report.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
        }
        report.append("page: ").append(pageJson);
        onReport.invoke(report.toString());
    }
}
