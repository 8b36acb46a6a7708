package unnamed

/** MlsGroupBuilder's name for the extension scope check: KeyPackageValidator.validateExtensions (RFC 9420 17.3). */
object ExtensionRules {
    @JvmStatic
    fun validate(extensions: List<Any?>, scope: ExtensionScope) {
        KeyPackageValidator.validateExtensions(extensions, scope)
    }
}
