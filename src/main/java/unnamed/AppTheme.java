package unnamed;

/** The main screen's name for the app theme: AppColorTheme.AppTheme(mode, style, content, composer, changed). */
public abstract class AppTheme extends AppColorTheme {
    /** MaterialTheme.typography under the theme's name (CryptoCborUtils' screens). */
    public static Theme typography(Object composer) {
        return (Theme) standin.material.Material.typography(composer);
    }

    /** MaterialTheme.colorScheme under the theme's name (CryptoCborUtils' screens). */
    public static Dimens colors(Object composer) {
        return (Dimens) standin.material.Material.colors(composer);
    }
}
