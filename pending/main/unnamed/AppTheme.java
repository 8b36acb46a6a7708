package unnamed;

/** The main screen's name for the app theme: AppColorTheme.AppTheme(mode, style, content, composer, changed). */
public abstract class AppTheme extends AppColorTheme {
}
