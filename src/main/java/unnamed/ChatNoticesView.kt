package unnamed

/**
 * The chat screen's notices: the latest of the view model's notices (ChatViewModel.file: a file that could not be read
 * or sent, a mini app refused, ...) shows as a line under the chat's header while the screen is open.
 */
fun chatNotices(composer: qr1, model: ChatViewModel) {
    val notice = standin.compose.Effects.collect(composer, model.file, null, null).getValue()
    if (notice != null) {
        HomeContent.text(composer, notice.toString())
    }
    // The account's Marmot provider's reports (ChatViewModelBase.reports) show the same way.
    val report = standin.compose.Effects.collect(composer, model.reports, null, null).getValue()
    if (report != null) {
        HomeContent.text(composer, report.toString())
    }
}
