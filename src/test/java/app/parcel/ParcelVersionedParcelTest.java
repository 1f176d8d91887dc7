/*
 * Tests the field framing of ParcelVersionedParcel. A parcel is written as two tagged int fields
 * and then searched by tag; a successful search leaves the read position at the field's data. A
 * sub-parcel's bounds follow the field that was read last, or the whole data when no field has
 * been read.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {
    /** Field 1 holds the int 11 (bytes 0 to 12), field 2 the int 22 (bytes 12 to 24). */
    private static Parcel written() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel writer = new ParcelVersionedParcel(parcel);
        // Opening field 2 ends field 1. The last field is ended by closeField.
        writer.setOutputField(1);
        parcel.writeInt(11);
        writer.setOutputField(2);
        parcel.writeInt(22);
        writer.closeField();
        // Rewinds to the start, so every reader begins at the header of the first field.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void writtenFieldsAreFoundByTag() {
        Parcel parcel = written();
        assertTrue(new ParcelVersionedParcel(parcel).readField(2));
        assertEquals(22, parcel.readInt());
        // readField moved the position past field 2's data, so the parcel is rewound before the
        // next search.
        parcel.setDataPosition(0);
        assertTrue(new ParcelVersionedParcel(parcel).readField(1));
        assertEquals(11, parcel.readInt());
        parcel.setDataPosition(0);
        // No field carries tag 3, so the search reports false.
        assertFalse(new ParcelVersionedParcel(parcel).readField(3));
    }

    @Test
    public void subParcelEndsWithTheCurrentField() {
        Parcel parcel = written();
        ParcelVersionedParcel reader = new ParcelVersionedParcel(parcel);
        // Before any field is read, the sub-parcel ends at the end of the data, 24.
        assertEquals(24, ((ParcelVersionedParcel) reader.createSubParcel()).endPosition);
        reader.readField(1);
        ParcelVersionedParcel child = (ParcelVersionedParcel) reader.createSubParcel();
        // Field 1 spans bytes 0 to 12 and its int sits at 8 to 12, so each field has an 8-byte
        // header before its data.
        assertEquals(8, child.startPosition);
        assertEquals(12, child.endPosition);
    }
}
