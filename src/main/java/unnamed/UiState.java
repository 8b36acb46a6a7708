package unnamed;

import java.util.List;

/** The wallet card's list state (ComposeRowRenderer default kind): the list button is enabled when entries is not empty. */
public final class UiState {
    public final List<?> entries;

    public UiState(List<?> entries) {
        this.entries = entries;
    }
}
