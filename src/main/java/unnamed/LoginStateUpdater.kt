/*
 * Performs one login attempt through the provider and maps its result onto several state holders.
 * A thrown failure turns into a null result and so into FAILED status. Followed, unfollowed and
 * unchanged results build an updated session. CONFIRMATION_REQUIRED is the only case passing true
 * as the third outcome argument. The outcome is then written out in a fixed order: session,
 * cleared loading flag, optional success flag, optional status message.
 */
package unnamed

class LoginStateUpdater(
    private val session: LoginSession?,
    private val autoLogin: Boolean,
    private val loginProvider: LoginProvider,
    private val email: String,
    private val keepSignedIn: Boolean,
    private val errorState: StateHolder,
    private val loadingState: StateHolder,
    private val successState: StateHolder,
    private val helper: LoginHelper,
    private val resultState: StateHolder
) {
    suspend fun invoke() {
        // Every failure thrown by login collapses to null here, which the FAILED branch below
        // handles.
        val loginResult = runCatching {
            loginProvider.login(email, autoLogin, keepSignedIn)
        }.getOrNull()
        val outcome = when (loginResult) {
            null -> LoginOutcome(session, LoginStatus.FAILED, false)
            // A missing session starts from a fresh one; the third copy argument is true when the
            // existing session was enabled or autoLogin is on, and only UNCHANGED carries no
            // status, so it shows no message.
            LoginResult.FOLLOWED, LoginResult.UNFOLLOWED, LoginResult.UNCHANGED -> LoginOutcome(
                LoginSession.copyWith(
                    session ?: LoginSession(null, null, true, true),
                    autoLogin,
                    (session != null && session.enabled) || autoLogin,
                    2
                ),
                when (loginResult) {
                    LoginResult.FOLLOWED -> LoginStatus.FOLLOWED
                    LoginResult.UNFOLLOWED -> LoginStatus.UNFOLLOWED
                    else -> null
                },
                false
            )
            LoginResult.CONFIRMATION_REQUIRED -> LoginOutcome(session, null, true)
            LoginResult.NO_RELAY -> LoginOutcome(session, LoginStatus.NO_RELAY, false)
            LoginResult.SIGNER_DECLINED -> LoginOutcome(session, LoginStatus.SIGNER_DECLINED, false)
            LoginResult.NOT_LOGGED_IN -> LoginOutcome(session, LoginStatus.NOT_LOGGED_IN, false)
        }

        errorState.setValue(outcome.session)
        loadingState.setValue(java.lang.Boolean.FALSE)
        // Only a true succeeded flag writes to successState; a false one leaves its earlier value
        // in place.
        if (outcome.succeeded) {
            successState.setValue(java.lang.Boolean.TRUE)
        }
        outcome.status?.let { loginData ->
            val followKeys = if (loginData.retryable) {
                RetryAction(helper, autoLogin, keepSignedIn)
            } else {
                null
            }
            val result = StatusMessage(
                loginData.title,
                loginData.message,
                if (loginData.retryable) Labels.retry.text() else null,
                followKeys
            )
            resultState.setValue(result)
        }
    }
}
