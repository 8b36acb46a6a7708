// Stand-in: kotlinx.serialization's JsonEncoder under the renamed name qc2 (bundled library code).
package unnamed;

/** y = encodeJsonElement (from JsonEncoder). */
public interface qc2 extends td1, JsonEncoder {
}
