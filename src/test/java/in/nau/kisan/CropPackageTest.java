/*
 * Robolectric tests that drive CropPackage the way its caller would: launch puts the extras on an
 * intent and runs the activity through its lifecycle, and title, rows and tap then read the
 * heading, render each list row and click a row. Each test launches its own screen, so no state is
 * shared between them. The tests pin the heading and list for each kiosk value, the fallback to a
 * default list, the intent a tap starts, and the exceptions raised for missing or malformed
 * extras.
 */
package in.nau.kisan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropPackageTest {

	/**
	 * The nine topics expected whenever no case matches the kiosk and crop number, including an
	 * unknown kiosk; tests compare whole arrays against it, so order and spelling matter.
	 */
	static final String[] AGRI_DEFAULT = {
			"પાક ની અગત્યતા", "જમીન અને આબોહવા", "જાતોની પસંદગી", "વાવણી સમય અને પદ્ધતિ",
			"ખાતર વ્યવસ્થાપન", "પિયત વ્યવસ્થાપન", "નીદણ વ્યવસ્થાપન", "રોગ અને જીવાત વ્યવસ્થાપન",
			"કાપણી અને સંગ્રહ" };

	/** Launches the screen as the crop list would, with the given extras (null leaves one out). */
	static CropPackage launch(String kiosk, String crop, String cropNo) {
		Intent intent = new Intent();
		if (kiosk != null) intent.putExtra("KIOSK", kiosk);
		// DATA_CROP is put even when null, while the other two are left off entirely, so the
		// failure tests see truly absent KIOSK or DATA_CROP_NO extras.
		intent.putExtra("DATA_CROP", crop);
		if (cropNo != null) intent.putExtra("DATA_CROP_NO", cropNo);
		// setup() drives create, start and resume, so the title view and list adapter are filled
		// before any helper reads them.
		return Robolectric.buildActivity(CropPackage.class, intent).setup().get();
	}

	static String title(CropPackage screen) {
		return ((TextView) screen.findViewById(R.id.txtCropTit)).getText().toString();
	}

	/** The rows the list shows, as its adapter draws them. */
	static String[] rows(CropPackage screen) {
		ListView list = (ListView) screen.findViewById(R.id.packageListView);
		ListAdapter adapter = list.getAdapter();
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			// Passing null as convertView makes the adapter build a fresh row each time, so the
			// text read is what the screen would draw, not cached view state.
			TextView row = (TextView) adapter.getView(i, null, list).findViewById(R.id.txtCrop);
			rows[i] = row.getText().toString();
		}
		return rows;
	}

	/** Taps the row at position and returns the intent that the tap started. */
	static Intent tap(CropPackage screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.packageListView);
		// The position doubles as the row id; the shadow then yields the intent the click listener
		// started, or null if none was started.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(screen).getNextStartedActivity();
	}

	static String last(String[] rows) {
		// Needs at least one row; an empty array throws ArrayIndexOutOfBoundsException.
		return rows[rows.length - 1];
	}

	@Test
	public void agricultureListsTheCropsTopics() {
		CropPackage screen = launch("agri", "ડાંગર", "1");
		assertEquals("ડાંગર ની ખેતી પધ્ધતિ...", title(screen));
		assertEquals(screen.getResources().getColor(R.color.textbody),
				((TextView) screen.findViewById(R.id.txtCropTit)).getCurrentTextColor());
		String[] rows = rows(screen);
		assertEquals(10, rows.length);
		assertEquals("ઉનાળુ ડાંગર", last(rows));
	}

	@Test
	public void horticultureListReachesTheList() {
		CropPackage screen = launch("horti", "આંબો", "1");
		assertEquals("આંબો ની ખેતી પધ્ધતિ...", title(screen));
		String[] rows = rows(screen);
		assertEquals(10, rows.length);
		assertEquals("આંબાની ખેતીની મહત્વની સમસ્યાઓ અને તેના ઉપાયો", last(rows));
	}

	@Test
	public void animalListReachesTheList() {
		CropPackage screen = launch("vet", "મત્સ્ય", "9");
		assertEquals("મત્સ્ય અંગે ની માહિતી...", title(screen));
		String[] rows = rows(screen);
		assertEquals(5, rows.length);
		assertEquals("મહત્વ", rows[0]);
		assertEquals("માછલીનાં રોગો", last(rows));
	}

	@Test
	public void questionsListTheirCrops() {
		CropPackage screen = launch("faq", "તેલીબિયાં", "4");
		assertEquals("તેલીબિયાં અંગે ની સમસ્યાઓ અને સમાધાન...", title(screen));
		assertArrayEquals(new String[] { "મગફળી", "દિવેલા", "સોયાબીન" }, rows(screen));
	}

	@Test
	public void importantTechnologiesListTheirTopics() {
		CropPackage screen = launch("imp", "જૈવિક ખાતર", "1");
		assertEquals("જૈવિક ખાતર...", title(screen));
		assertArrayEquals(new String[] { "જૈવિક ખાતર શું છે?", "નાઈટ્રોજન સ્થિર કરતા સુક્ષમ જીવાણુંઓં",
				"ફોસ્ફરસ દ્રાવ્ય / લભ્ય કરતા જૈવિક ખાતર" }, rows(screen));
	}

	@Test
	public void tappingARowOpensItsContentPage() {
		// Position 9 is the tenth row, and the started intent carries DATA_PACKAGE_NO "10",
		// showing the package number is the position plus one, as a string.
		Intent started = tap(launch("horti", "આંબો", "1"), 9);
		assertEquals("in.nau.kisan.CONTENTPAGE", started.getAction());
		assertEquals("horti", started.getStringExtra("KIOSK"));
		assertEquals("આંબો", started.getStringExtra("DATA_CROP"));
		assertEquals("1", started.getStringExtra("DATA_CROP_NO"));
		assertEquals("આંબાની ખેતીની મહત્વની સમસ્યાઓ અને તેના ઉપાયો", started.getStringExtra("DATA_PACKAGE"));
		assertEquals("10", started.getStringExtra("DATA_PACKAGE_NO"));
	}

	@Test
	public void aCropNumberWithNoCaseKeepsTheDefaultList() {
		assertArrayEquals(AGRI_DEFAULT, rows(launch("agri", "પાક", "3")));
		// Horticulture's fallback differs from agriculture's: nine rows with "ખેતી કાર્યો"
		// seventh, while vet's has seven.
		String[] horti = rows(launch("horti", "પાક", "10"));
		assertEquals(9, horti.length);
		assertEquals("ખેતી કાર્યો", horti[6]);
		assertEquals(7, rows(launch("vet", "પશુ", "1")).length);
		assertArrayEquals(AGRI_DEFAULT, rows(launch("faq", "પાક", "5")));
		assertArrayEquals(AGRI_DEFAULT, rows(launch("imp", "પાક", "5")));
	}

	@Test
	public void anUnknownKioskKeepsTheLayoutsTitleAndTheDefaultList() {
		CropPackage screen = launch("other", "પાક", "1");
		// An empty title shows that for an unknown kiosk the heading keeps the layout's own text.
		assertEquals("", title(screen));
		assertArrayEquals(AGRI_DEFAULT, rows(screen));
	}

	@Test
	public void missingExtrasStopTheScreen() {
		// A missing crop number reaches Integer.parseInt as null, which also raises
		// NumberFormatException, like a non-numeric string.
		assertThrows(NumberFormatException.class, () -> launch("agri", "પાક", null));
		assertThrows(NumberFormatException.class, () -> launch("agri", "પાક", "one"));
		assertThrows(NullPointerException.class, () -> launch(null, "પાક", "1"));
	}
}
