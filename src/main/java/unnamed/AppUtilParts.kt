package unnamed

// The app's own parts AppUtilKt names: the profile editor's form, the signer's request previews, the account option's session
// manager, and the merged lambda classes of AppUtilKt's composables (restart blocks, contents, handlers). A merged lambda class
// holds one variant per R8-merged lambda; the variants of other files are their owners' to add.

/** A profile field (kind 0 metadata), in the editor's order. */
enum class ProfileField { DISPLAY_NAME, NAME, ABOUT, PICTURE, BANNER, NIP05, LUD16, WEBSITE }

/** The profile editor's values, one string per field ("" when empty). */
class ProfileForm(@JvmField val values: Map<ProfileField, String>) {
    fun get(field: ProfileField): String = values[field] ?: ""

    fun with(field: ProfileField, value: String): ProfileForm = ProfileForm(values + (field to value))

    override fun equals(other: Any?): Boolean = other is ProfileForm && other.values == values

    override fun hashCode(): Int = values.hashCode()

    companion object {
        @JvmField val FIELDS: List<ProfileField> = ProfileField.entries
    }
}

/** A field's validation error; its text is a hidden string entry, so it shows its key. */
class FieldError(@JvmField val field: ProfileField, @JvmField val key: String)

/**
 * The editor's rules (inferred from its callers: a save needs at least one change, no field error and a complete form).
 * Pictures, banners and websites are http(s) URLs; NIP-05 and lightning addresses are name@domain. A form is complete with a
 * name or a display name.
 */
object ProfileFormValidator {
    @JvmStatic
    fun changedFields(initial: ProfileForm, form: ProfileForm): LinkedHashMap<ProfileField, String> {
        val changes = LinkedHashMap<ProfileField, String>()
        for (field in ProfileForm.FIELDS) {
            if (form.get(field) != initial.get(field)) changes[field] = form.get(field).trim()
        }
        return changes
    }

    @JvmStatic
    fun fieldErrors(initial: ProfileForm, form: ProfileForm): Map<ProfileField, FieldError> {
        val errors = LinkedHashMap<ProfileField, FieldError>()
        for ((field, value) in changedFields(initial, form)) {
            if (value.isEmpty()) continue
            val error = when (field) {
                ProfileField.PICTURE, ProfileField.BANNER, ProfileField.WEBSITE ->
                    if (value.startsWith("https://") || value.startsWith("http://")) null else "invalidUrl"
                ProfileField.NIP05, ProfileField.LUD16 -> {
                    val at = value.indexOf('@')
                    if (at > 0 && at == value.lastIndexOf('@') && at < value.length - 1) null else "invalidAddress"
                }
                else -> null
            }
            if (error != null) errors[field] = FieldError(field, error)
        }
        return errors
    }

    @JvmStatic
    fun isComplete(form: ProfileForm): Boolean =
        form.get(ProfileField.NAME).isNotBlank() || form.get(ProfileField.DISPLAY_NAME).isNotBlank()
}

/** What the external signer is asked to handle, as its permission list shows it (AppUtilKt.describeKey). */
abstract class SigningPreview

/** Events of a kind. */
class KindPreview(@JvmField val kind: Int?) : SigningPreview()

/** One event: its kind and content. */
class EventPreview(kind: Int?, content: String) : ReferencedEvent(kind, content) {
    // (kt2) SearchRepository's role: a found event's preview card (ReferencedEvent's fields, as UiUtils.EventCard
    // reads them); content is the body, preview the excerpt.
    constructor(
        kind: Int, kindLabel: String, title: String?, preview: String, body: String, author: String, createdAt: Long,
        action: PreviewAction,
    ) : this(kind, body) {
        this.kindLabel = kindLabel
        this.title = title
        this.preview = preview
        this.pubkey = author
        this.createdAt = createdAt
        this.action = action
    }
}

/** The profile (kind 0). */
class ProfilePreview : SigningPreview()

/** The secret key (never shown). */
object SecretKeyPreview : SigningPreview()

/** A row of a list of cards: its label and whether it is selected. */
class ListItemState(@JvmField val label: String, @JvmField val selected: Boolean)

private fun text(value: String, composer: Any?) {
    km5.b(value, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0)
}

private fun notWritten(name: String, variant: Int): Nothing =
    throw UnsupportedOperationException("$name variant $variant: its body is not written")

/** Restart blocks (tt4 16 = AccountSettingsSection). */
class tt4(@JvmField val changed: Int, @JvmField val variant: Int) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            16 -> AppUtilKt.AccountSettingsSection(changed or 1, composer as qr1)
            else -> notWritten("tt4", variant)
        }
        return kotlin.Unit
    }
}

/** gx: ProfileEditor's restart block. */
class gx(
    @JvmField val current: ProfileMetadata?,
    @JvmField val editing: Boolean,
    @JvmField val onSave: uq1,
    @JvmField val onResult: qq1,
    @JvmField val onCancel: fq1?,
    @JvmField val changed: Int,
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtilKt.ProfileEditor(current, editing, onSave, onResult, onCancel, composer as qr1, changed or 1)
        return kotlin.Unit
    }
}

/** tx3: AmountPickerDialog's restart block. */
class tx3(
    @JvmField val label: String,
    @JvmField val amount: Long,
    @JvmField val onConfirm: qq1,
    @JvmField val onDismiss: fq1,
    @JvmField val changed: Int,
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtilKt.AmountPickerDialog(label, amount, onConfirm, onDismiss, composer as qr1, changed or 1)
        return kotlin.Unit
    }
}

/**
 * jo: 27 = ListItemCard's restart block (changed, variant, item, modifier); 20 and 21 = UiUtils.NameEditDialog's save button
 * and name field, 22 = UiUtils.ProfileSection's confirm button (ProfileScreenParts.kt).
 */
class jo(@JvmField val changed: Int, @JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : uq1 {
    /** The (variant, first, second) form of other files' variants. */
    constructor(variant: Int, first: Any?, second: Any?) : this(0, variant, first, second)

    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            27 -> AppUtilKt.ListItemCard(first as ListItemState, second as ek3, composer as qr1, changed or 1)
            20 -> nameSaveButton(first as qq1, second as vm3, composer)
            21 -> nameField(first as String, second as vm3, composer)
            22 -> confirmButton(first as nk4, composer)
            else -> notWritten("jo", variant)
        }
        return kotlin.Unit
    }
}

/** ac: 22 = a field error's text, 23 = a profile field's label (both hidden strings: they show their keys), 28 = MarketDetails' restart block. */
class ac(@JvmField val changed: Int, @JvmField val variant: Int, @JvmField val value: Any?) : uq1 {
    constructor(variant: Int, value: Any?) : this(0, variant, value)

    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            22 -> text((value as FieldError).key, composer)
            23 -> text((value as ProfileField).name, composer)
            // MarketDetails' restart block: the section composed again.
            28 -> AppUtils2.MarketDetails(value as SdpResultObserver, composer as qr1, changed or 1)
            else -> notWritten("ac", variant)
        }
        return kotlin.Unit
    }
}

/**
 * dc0: 5 = the profile editor's save button content, 8 = the Marmot section's refresh button content (a progress bar
 * while the state holds true); their labels are hidden strings: they show their keys.
 */
class dc0(@JvmField val state: Any?, @JvmField val variant: Int) : uq1, vq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            5 -> text("saveLabel", composer)
            8 -> if ((state as kb5).getValue() == true) i83.n(null, bk3.f, composer, 0) else text("refreshLabel", composer)
            else -> notWritten("dc0", variant)
        }
        return kotlin.Unit
    }

    override fun e(scope: Any?, composer: Any?, changedArg: Any?): Any? = g(composer, changedArg)
}

/** dz3: 3 = a profile field's onValueChange (the form state takes the new text). */
class dz3(@JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : qq1 {
    override fun j(p1: Any?): Any? {
        when (variant) {
            3 -> {
                val form = second as vm3
                form.setValue((form.getValue() as ProfileForm).with(first as ProfileField, p1 as String))
            }
            else -> notWritten("dz3", variant)
        }
        return kotlin.Unit
    }
}

/**
 * k4 is MultiActionCallback under its minified name: its six-value form (4 = the profile editor's save, MultiActionCallback's
 * run of a Harness, the editor's ProfileSave) and its five-value form (ComposeHelpers.renderMuteList's add, mode 2) hand on
 * to it.
 */
class k4(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int,
) : fq1 {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) : this(first, second, third, fourth, fifth, -1)

    override fun b(): Any? =
        if (variant == -1) MultiActionCallback(first as vm3, second as MuteListSyncer, third as wr0, fourth as vm3, fifth as vm3).b()
        else MultiActionCallback(first, second as java.io.Serializable?, third as vm3, fourth as vm3, fifth as cr1, variant).b()
}

/** f7: 21 = the app lock's switch: ActionLambda2 kind 21 (f7 is its merged class's other name). */
class f7(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val variant: Int) : qq1 {
    override fun j(p1: Any?): Any? {
        when (variant) {
            21 -> ActionLambda2(first, second, third, 21).invoke(p1)
            else -> notWritten("f7", variant)
        }
        return kotlin.Unit
    }
}

/**
 * l4: 13 = the app lock's time in the background before it locks again (SessionManager.entriesFlow, a SessionConfig):
 * a chip per choice, the chosen one marked, each calling SessionManager.setLockAfter. The choices (0 = at once, 1, 5, 15
 * and 60 minutes, labelled with their minutes) are not in the tree.
 */
class l4(@JvmField val variant: Int, @JvmField val first: Any?, @JvmField val second: Any?) : vq1 {
    override fun e(scope: Any?, composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            13 -> for (minutes in longArrayOf(0, 1, 5, 15, 60)) {
                val ms = minutes * 60_000L
                i83.h(fq1 { (first as SessionManager).setLockAfter(ms); kotlin.Unit }, standin.compose.KeyLabels.text(minutes.toString()), null,
                    ((second as kb5).getValue() as SessionConfig).minIntervalMs == ms, true, composer, 0, 0)
            }
            else -> notWritten("l4", variant)
        }
        return kotlin.Unit
    }
}

/** s4: 12 = a list card's content (its label). */
class s4(@JvmField val variant: Int, @JvmField val first: Any?) : vq1 {
    override fun e(scope: Any?, composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            12 -> text((first as ListItemState).label, composer)
            else -> notWritten("s4", variant)
        }
        return kotlin.Unit
    }
}

/** The amount dialog's content: the label, a button per preset, the custom amount field and the confirm button. */
class sx3(
    @JvmField val amount: Long,
    @JvmField val chosen: Long,
    @JvmField val onConfirm: qq1,
    @JvmField val label: String,
    @JvmField val presets: List<Long>,
    @JvmField val selectedAmount: vm3,
    @JvmField val customAmount: vm3,
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        text(label, composer)
        for (preset in presets) {
            i83.e(fq1 { selectedAmount.setValue(preset); kotlin.Unit }, null, true, null, null,
                standin.compose.KeyLabels.text(preset.toString()), composer, 0, 0)
        }
        i83.v(customAmount.getValue() as String, qq1 { value ->
            customAmount.setValue(value)
            selectedAmount.setValue(null)
            kotlin.Unit
        }, null, true, null, null, null, null, null, null, false, null, null, null, true, 0, 1, composer, 0, 0, 0)
        i83.e(fq1 { onConfirm.j(chosen); kotlin.Unit }, null, chosen > 0, null, null,
            standin.compose.KeyLabels.text("confirmLabel"), composer, 0, 0)
        return kotlin.Unit
    }
}
