// Stand-in: a pager stage (its indicator kind, title and subtitle) under the renamed name StageInfo (bundled code); the stages themselves are not in the tree.
package unnamed;

public final class StageInfo {
    public final int kind;
    public final String title;
    public final String subtitle;

    public StageInfo(int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }
}
