/*
 * Writes values into a Parcel that must be assigned to the parcel field before any write. Every
 * type branch does the same work. writeColor encodes a packed value as a one-byte type code,
 * followed by its float value when the type bits are non-zero. writeLongValue adjusts the low six
 * bits before writing.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {

   public final int type;
   public Parcel parcel;

   public ParcelWriter(int type) {
      this.type = type;
   }

   public final void writeByte(byte byte1) {
      switch(this.type) {
      case 0:
         this.parcel.writeByte(byte1);
         break;
      default:
         this.parcel.writeByte(byte1);
      }
   }

   public final void writeFloat(float v) {
      switch(this.type) {
      case 0:
         this.parcel.writeFloat(v);
         break;
      default:
         this.parcel.writeFloat(v);
      }
   }

   public final void writeColor(long colorValue) {

      switch(this.type){
         case 0: {
            long unitType = UnitPacking.typeOf(colorValue);
            boolean unspecified = UnitTypes.same(unitType, 0L);
            // Code 0 covers type 0 and any other unmatched type; type 4294967296 (1 shl 32) maps
            // to 1 and 8589934592 (2 shl 32) maps to 2.
            int code = 0;
            if(!unspecified) {
               if(UnitTypes.same(unitType, 4294967296L)) {
                  code = 1;
               } else if(UnitTypes.same(unitType, 8589934592L)) {
                  code = 2;
               }
            }

            this.writeByte((byte)code);
            // The float follows the code byte only when the type bits are non-zero, so readers
            // must branch on what they read.
            if(!UnitTypes.same(UnitPacking.typeOf(colorValue), 0L)) {
               this.writeFloat(UnitPacking.valueOf(colorValue));
            }
            return;
         }
         default: {
            long unitType = UnitPacking.typeOf(colorValue);
            boolean unspecified = UnitTypes.same(unitType, 0L);
            int code = 0;
            if(!unspecified) {
               if(UnitTypes.same(unitType, 4294967296L)) {
                  code = 1;
               } else if(UnitTypes.same(unitType, 8589934592L)) {
                  code = 2;
               }
            }

            this.writeByte((byte)code);
            if(!UnitTypes.same(UnitPacking.typeOf(colorValue), 0L)) {
               this.writeFloat(UnitPacking.valueOf(colorValue));
            }
         }
      }
   }

   public void writeLongValue(long value) {
      // When the low six bits are 16 or more, they are lowered by one and the upper bits kept. For
      // example, 0x53 (low bits 19) is written as 0x52, while 0x4F (low bits 15) is written
      // unchanged.
      long maskedValue = value & 63L;
      long result = Long.compareUnsigned(maskedValue, 0x10L) >= 0 ? (value & -64L) | (maskedValue - 0x1L) : value;
      this.parcel.writeLong(result);
   }
}
