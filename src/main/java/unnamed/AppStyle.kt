package unnamed

/** MultiModeHandler.parseStyle's name for the style setting: the one ColorSchemeKind enum. */
typealias AppStyle = ColorSchemeKind
