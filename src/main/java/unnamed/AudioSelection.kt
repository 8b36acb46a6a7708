package unnamed

/**
 * The output the user chose: [AudioSelectionDefault] (auto) or [AudioSelectionDevice]. A picker row
 * hands on its choice as a plain selection of its label and position.
 */
open class AudioSelection protected constructor() {
    @JvmField var label: String? = null
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0

    constructor(label: String?, index: Int, count: Int) : this() {
        this.label = label
        this.index = index
        this.count = count
    }

    override fun equals(other: Any?): Boolean =
            other is AudioSelection && other.javaClass == javaClass && other.label == label &&
                    other.index == index && other.count == count

    override fun hashCode(): Int = ((label?.hashCode() ?: 0) * 31 + index) * 31 + count

    override fun toString(): String = "AudioSelection(label=$label, index=$index, count=$count)"
}

/** Auto: the platform's default communication route. */
class AudioSelectionDefault private constructor() : AudioSelection() {
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 0

    override fun toString(): String = "AudioSelectionDefault"

    companion object {
        @JvmField val INSTANCE = AudioSelectionDefault()
        @JvmField val instance = INSTANCE
    }
}

/** A device picked by the user, found again by id. */
class AudioSelectionDevice(
    @JvmField val id: Int,
    @JvmField val type: Int,
    @JvmField val name: String,
) : AudioSelection() {
    override fun equals(other: Any?): Boolean =
            other is AudioSelectionDevice && other.id == id && other.type == type && other.name == name

    override fun hashCode(): Int = (id * 31 + type) * 31 + name.hashCode()

    override fun toString(): String = "AudioSelectionDevice(id=$id, type=$type, name=$name)"
}
