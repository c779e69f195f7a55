package in.nau.kisan;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host's part only. It launches CropPackage with the extras given as
 * -DKIOSK, -DDATA_CROP and -DDATA_CROP_NO, prints the title and the numbered rows, taps row -Drow
 * (1 for the first) and prints the intent that the tap started. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCropPackage {

	@Test
	public void start() {
		CropPackage screen = CropPackageTest.launch(System.getProperty("KIOSK"),
				System.getProperty("DATA_CROP"), System.getProperty("DATA_CROP_NO"));
		System.out.println(CropPackageTest.title(screen));
		String[] rows = CropPackageTest.rows(screen);
		for (int i = 0; i < rows.length; i++) {
			System.out.println((i + 1) + ". " + rows[i]);
		}
		if (System.getProperty("row") == null) return;

		Intent started = CropPackageTest.tap(screen, Integer.parseInt(System.getProperty("row")) - 1);
		System.out.println("started: " + started.getAction());
		for (String key : started.getExtras().keySet()) {
			System.out.println("  " + key + " = " + started.getStringExtra(key));
		}
	}
}
