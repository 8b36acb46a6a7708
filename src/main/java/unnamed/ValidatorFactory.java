package unnamed;

/**
 * Creates a {@link Selection2} from a {@link ValidatorConfig}.
 */
public interface ValidatorFactory {

    /**
     * Creates a selection based on the provided configuration.
     *
     * @param config the validator configuration
     * @return the created selection
     */
    public abstract Selection2 create(ValidatorConfig config);
}
