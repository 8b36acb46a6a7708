package unnamed;

/** A corner of RecordMapper kind 24's RoundedCorners, as its adapter decodes it (shape only: no caller makes that kind). */
public class CornerSize {
}
