/*
 * Drives the screen that gives a contact a ringtone. Started with a ringtone name, it asks for a
 * contact pick during setup. When the result arrives it copies the raw resource to external
 * storage, writes the copy's path into the contact's custom ringtone, and finishes. A test content
 * provider registered under the contacts authority answers the query and records the update. A
 * resource shadow makes names with a leading '@' resolve as they do on a device.
 */
package com.fenverio.ringtones.ringtones.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.doubedragon.wifipasswordgenerator.R;
import com.fenverio.ringtones.ringtones.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@Config(shadows = UtilActivityTest.AtPrefixedNames.class)
public class UtilActivityTest extends AppTest {

	/**
	 * Android skips a leading '@' in getIdentifier names ("@raw/x"); Robolectric's resource table,
	 * ported from an older release, does not, so this restores the device's rule.
	 */
	@Implements(value = AssetManager.class, isInAndroidSdk = false)
	public static class AtPrefixedNames extends ShadowArscAssetManager14 {
		/**
		 * Only the name changes; type and package lookup stay with ShadowArscAssetManager10.
		 */
		@Implementation
		protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
			return ShadowArscAssetManager10.nativeGetResourceIdentifier(ptr, name.replaceFirst("^@", ""), defType, defPackage);
		}
	}

	/** Stands in for the contacts provider: one contact, and the last update it was given. */
	public static class Contacts extends ContentProvider {
		/**
		 * Static so the test can read what the instance that Robolectric created was given;
		 * registerContacts clears both fields before each test.
		 */
		static Uri updatedUri;
		static ContentValues updatedValues;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Returns the same single row for any query, with values in projection order. A
			// projection without exactly three columns makes addRow throw
			// IllegalArgumentException.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { "7", "Alice", 1 });
			return cursor;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			updatedUri = uri;
			updatedValues = values;
			// Reports one row changed, whatever the selection.
			return 1;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}
	}

	private File ringtone;

	@Before
	public void registerContacts() {
		Contacts.updatedUri = null;
		Contacts.updatedValues = null;
		// Registered under the contacts authority so that the activity's resolver queries and
		// updates reach this class.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		// Expected path of the copy: a folder under the app's external files directory, with a
		// file named after the ringtone.
		ringtone = new File(app.getExternalFilesDir(null), "spt_wifi_rings/marimba42");
	}

	private Activity pickContact(int resultCode, Intent data) {
		Intent intent = new Intent(app, UtilActivity.class).putExtra("selectedRingtone", "marimba42");
		Activity activity = Robolectric.buildActivity(UtilActivity.class, intent).setup().get();
		// setup() must already have started the pick for a result. The result is then fed back
		// with that same intent, as if the picker had answered.
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(725, pick.requestCode);
		// Robolectric hands this to onActivityResult with the request code of the recorded pick.
		shadowOf(activity).receiveResult(pick.intent, resultCode, data);
		return activity;
	}

	@Test
	public void pickedContactGetsTheCopiedRingtone() throws Exception {
		Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
		Activity activity = pickContact(Activity.RESULT_OK, new Intent().setData(contact));

		try (InputStream raw = app.getResources().openRawResource(R.raw.marimba42)) {
			// The copy must match the raw resource with the ringtone's name byte for byte.
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(ringtone.toPath()));
		}
		// A .nomedia file beside the copy keeps the Android media scanner from indexing that
		// folder.
		assertTrue(new File(ringtone.getParentFile(), ".nomedia").exists());
		assertEquals(contact, Contacts.updatedUri);
		// The contact gets the copy's absolute file path as its custom ringtone, not a content
		// URI.
		assertEquals(ringtone.getAbsolutePath(), Contacts.updatedValues.getAsString(ContactsContract.Data.CUSTOM_RINGTONE));
		assertEquals("Ringtone assigned to: Alice", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelledPickFinishesWithNothingWritten() {
		// A cancelled pick with null data must copy nothing and leave the contact unchanged.
		Activity activity = pickContact(Activity.RESULT_CANCELED, null);

		assertTrue(activity.isFinishing());
		assertFalse(ringtone.exists());
		assertNull(Contacts.updatedValues);
	}
}
