/*
 * Checks under Robolectric that every public field of the generated R.drawable and R.raw classes
 * holds an id that resolves back to its own type and name and whose resource loads. Both tests
 * pass each field through named, which reads the id and asserts the name match before the resource
 * is fetched.
 */
package com.rennetec.jumpthief;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyDrawableIdLoadsItsDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = named(field, "drawable");
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdOpensItsResource() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Try-with-resources closes each raw stream before the next field is checked.
            try (InputStream in = resources.openRawResource(named(field, "raw"))) {
                assertNotNull(field.getName(), in);
            }
        }
    }

    private int named(Field field, String type) throws IllegalAccessException {
        // A null target works because the generated R fields are static.
        int id = field.getInt(null);
        // For a field icon in R.drawable, the id must resolve to "drawable/icon".
        assertEquals(type + "/" + field.getName(), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
        return id;
    }
}
