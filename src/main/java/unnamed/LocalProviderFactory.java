/*
 * Zero-argument factory whose result depends on index. Indexes 0 to 4 give default values and JSON
 * configurations, and 5 and 6 throw because a composition local was not provided. Indexes 7, 10
 * and 11 read a static field first, 8 gives an elapsed time and 9 calls lh4.g.d with 2000 and
 * 20000. Index 12 builds an extension list, and 13 and above return text labels.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * Value factories dispatched by {@code index}.
 */
public final class LocalProviderFactory implements fq1 {

	public final int index;

	public LocalProviderFactory(int index) {
		this.index = index;
	}

	@Override
	public Object b() {
		switch (index) {
			case 0:
				return PrimaryDefault.VALUE;

			case 1:
				return SecondaryDefault.VALUE;

			case 2: {
				JsonDefaults defaults = JsonDefaults.INSTANCE;
				return new SerializerPair(defaults, defaults);
			}

			case 3:
				return new JsonConfig(PrimaryJsonSetup.INSTANCE);

			case 4:
				return new JsonConfig(SecondaryJsonSetup.INSTANCE);

			case 5:
				throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");

			case 6:
				throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");

			case 7: {
				// Reading the field loads its class.
				LocalValue value = DeferredLocals.value;
				return null;
			}

			case 8: {
				// Milliseconds elapsed since the stored time mark.
				long seconds = ConvergenceStore.epoch;
				long unit = mk3.a();
				long d;
				// (1 | (seconds - 1)) equals Long.MAX_VALUE only for the two extreme inputs:
				// Long.MAX_VALUE, and Long.MIN_VALUE, whose minus one wraps around.
				if ((1L | (seconds - 1L)) == Long.MAX_VALUE) {
					d = l81.g(ei0.K(seconds));
				} else {
					d = ei0.b0(unit, seconds);
				}
				// When bit 0 of d is set and l81.d(d) is false, d shifted right by one is returned
				// as is; otherwise l81.f converts d to milliseconds.
				return ((int) d & 1) == 1 && !l81.d(d) ? d >> 1 : l81.f(d, p81.MILLISECONDS);
			}

			case 9:
				return lh4.g.d(2000L, 20000L);

			case 10: {
				// Reading the field loads its class.
				StartupValue value = StartupObjects.value;
				return hu5.a;
			}

			case 11: {
				// Reading the field loads its class.
				SecureRandom random = SecureRandomHolder.RANDOM;
				// Whole seconds of the current time, for example 12,345 ms gives 12.
				return System.currentTimeMillis() / 1000L;
			}

			case 12: {
				MlsGroupBuilder instance = MlsGroupBuilder.INSTANCE;
				ArrayList mlsGroupBuilder = new ArrayList<>();
				// Each relay entry is read as a Number and kept only if supportedExtensions does
				// not already contain it; vh0.G0 then combines supportedExtensions with these
				// extras.
				for (Object mlsGroupBuilder2 : MlsGroupBuilder.relayUrls) {
					Object mlsGroupBuilderExtension = mlsGroupBuilder2;
					int mlsGroupBuilderExtension2 = ((Number) mlsGroupBuilderExtension).intValue();
					if (!MlsGroupBuilder.supportedExtensions.contains(mlsGroupBuilderExtension2)) {
						mlsGroupBuilder.add(mlsGroupBuilderExtension);
					}
				}
				return vh0.G0(MlsGroupBuilder.supportedExtensions, mlsGroupBuilder);
			}

			case 13:
				return ChatStrings.firstEntryLabel.get();

			case 14:
				return ChatStrings.secondEntryLabel.get();

			case 15:
				return ChatStrings.thirdEntryLabel.get();

			case 16:
				return ChatStrings.fourthEntryLabel.get();

			case 17:
				return ChatStrings.fifthEntryLabel.get();

			case 18:
				return ChatStrings.sixthEntryLabel.get();

			case 19:
				return ChatStrings.seventhEntryLabel.get();

			// Indexes 19 and 20 both give seventhEntryLabel, so eighthEntryLabel goes with 21 and
			// each later label shifts by one.
			case 20:
				return ChatStrings.seventhEntryLabel.get();

			case 21:
				return ChatStrings.eighthEntryLabel.get();

			case 22:
				return ChatStrings.ninthEntryLabel.get();

			case 23:
				return ChatStrings.tenthEntryLabel.get();

			case 24:
				return ChatStrings.eleventhEntryLabel.get();

			case 25:
				return ChatStrings.twelfthEntryLabel.get();

			case 26:
				return ChatStrings.thirteenthEntryLabel.get();

			case 27:
				return ChatStrings.fourteenthEntryLabel.get();

			case 28:
				return ChatStrings.fifteenthEntryLabel.get();

			// Any index not listed above, including negative ones, ends here.
			default:
				return ChatStrings.sixteenthEntryLabel.get();
		}
	}

}
