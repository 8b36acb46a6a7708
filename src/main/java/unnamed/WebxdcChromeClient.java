package unnamed;

import android.webkit.WebChromeClient;

/** The mini app view's chrome client. */
public final class WebxdcChromeClient extends WebChromeClient {
    public final WebxdcView view;

    public WebxdcChromeClient(WebxdcView view) {
        this.view = view;
    }
}
