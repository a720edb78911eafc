/*
 * Copies a raw audio resource, named by the "selectedRingtone" intent extra, into the app's
 * external files directory and sets it as the custom ringtone of a contact the user picks.
 * onCreate stores the name and opens the contacts picker under request code 725. On RESULT_OK,
 * onActivityResult reads the resource into memory and writes it out with a .nomedia file beside
 * it, then points the picked contact's CUSTOM_RINGTONE at that file's absolute path. Any exception
 * on that path shows a failure toast instead.
 */
package com.fenverio.ringtones.ringtones.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;
import android.widget.Toast;

import com.fenverio.ringtones.ringtones.nokia.ApplicationDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UtilActivity extends Activity {
	String filename;
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// filename is read later in onActivityResult, where it names both the raw resource to copy
		// and the file it is copied to.
		filename=getIntent().getStringExtra("selectedRingtone");
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
		// 725 is the request code onActivityResult switches on; any other code skips straight to
		// finish.
		startActivityForResult(intent, 725);

	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		System.out.println(data);
		switch (requestCode) {
		case 725: 	System.out.println("Setting Custom Ringtone");
					if (resultCode == RESULT_OK) {
							try{
									System.out.println(filename);
									byte[] buffer = null;
									String str = "@raw/"+filename;
									// getIdentifier returns 0 when no raw resource has this name,
									// and openRawResource then throws, which lands in the outer
									// catch and shows the failure toast.
									int id = getResources().getIdentifier(str, null, getPackageName());
									InputStream fIn = getBaseContext().getResources().openRawResource(id);
									try {
									  // The resource is read with one read call sized by
									  // available(); an IOException here is caught and ignored, so
									  // writing goes on with whatever buffer holds.
									  int size = fIn.available();
									  buffer = new byte[size];
									  fIn.read(buffer);
									  fIn.close();
									} catch (IOException e) {}
									
									// getExternalFilesDir returns null when shared storage is
									// unavailable, which throws here and reaches the outer catch;
									// mPath+filename below and new File(mPath, filename) name the
									// same file only if RINGTONES_PATH ends with a separator.
									String mPath = getExternalFilesDir(null).getPath()+ApplicationDetails.RINGTONES_PATH;
									System.out.println(mPath);
									boolean exists = (new File(mPath)).exists();
									// mkdirs also creates any missing parent directories, so the
									// first assignment creates the whole path.
									if (!exists){new File(mPath).mkdirs();}
									FileOutputStream save = null;
									try{
										  save = new FileOutputStream(mPath+filename);
										  save.write(buffer);
										  save.flush(); save.close();
										  // The empty .nomedia file keeps the media scanner out of
										  // this directory; createNewFile leaves an existing one
										  // untouched.
										  File noMediaFile = new File(mPath, ".nomedia");
										  noMediaFile.createNewFile();
									} finally {if (save != null) save.close();}
									File newRingtone=new File(mPath,filename);
									
									//get contacts details
							Uri contactData = data.getData();
							// For a picked URI ending in /42 this is "42", which goes into the
							// update values as RAW_CONTACT_ID.
							String lookup = contactData.getLastPathSegment();
							final String[] PROJECTION = { Contacts._ID, Contacts.DISPLAY_NAME,Contacts.HAS_PHONE_NUMBER, };
							Cursor cursor = getContentResolver().query(contactData, PROJECTION, null, null, null);
							// If the cursor is empty, getString throws and the outer catch
							// tells the user that no ringtone is set.
							cursor.moveToFirst();
							String contactID = cursor.getString(cursor.getColumnIndexOrThrow(Contacts._ID));
							String contactDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(Contacts.DISPLAY_NAME));
							// The update targets this row, rebuilt from Contacts.CONTENT_URI and
							// the queried _ID; the cursor is closed first because only the two
							// strings are needed.
							Uri contactUri = Uri.withAppendedPath(Contacts.CONTENT_URI, contactID);
							cursor.close();
							//Assign the saved ringtone file to the picked contact
							ContentValues contentValues = new ContentValues();
							contentValues.put(ContactsContract.Data.RAW_CONTACT_ID, lookup);
							contentValues.put(ContactsContract.Data.CUSTOM_RINGTONE, newRingtone.getAbsolutePath());
							getContentResolver().update(contactUri, contentValues, null,null);
							  Toast.makeText(getApplicationContext(),
										  "Ringtone assigned to: " + contactDisplayName,
										  Toast.LENGTH_LONG)
										  .show();
							} catch(Exception exception){System.out.println(exception);
								  Toast.makeText(getApplicationContext(),
										  "Ringtone could not be assigned",
										  Toast.LENGTH_LONG)
										  .show();
							}
						}
					
					break;
		}
		// finish runs after every result, including a cancelled pick, so the activity never stays
		// on screen.
		finish();
	}
}
