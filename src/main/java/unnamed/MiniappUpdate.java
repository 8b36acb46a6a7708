package unnamed;

/** DmMessage's name for a mini app update (the one implementation: MiniAppUpdate). */
public interface MiniappUpdate {
}
