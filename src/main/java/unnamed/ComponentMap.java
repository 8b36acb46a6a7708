package unnamed;

import java.util.List;

/**
 * The app_data_dictionary of an MLS extension list (its components by id) as the group rules read it: the dictionary is an
 * AppDataDictionary and this hands on to it. A list without one has the empty dictionary (DEFAULT).
 */
public class ComponentMap {
    public static final ComponentMap DEFAULT = new ComponentMap(AppDataDictionary.EMPTY);

    public final AppDataDictionary dictionary;

    public ComponentMap(List extensions) {
        this(ExtensionCodec.fromExtensions(extensions));
    }

    public ComponentMap(AppDataDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public boolean containsComponent(int component) {
        return dictionary.containsComponent(component);
    }

    /** The data of the component, or null. */
    public byte[] getComponentData(int component) {
        return dictionary.getComponentData(component);
    }
}
