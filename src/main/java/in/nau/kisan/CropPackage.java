/*
 * Shows a list of topic titles for the crop, animal or subject picked on the previous screen, and
 * opens a content page for the tapped topic. onCreate reads the kiosk kind and item number from
 * the launching intent and sets a title. It may then swap the default title and number arrays for
 * a pair chosen by kiosk and item, and only after that builds the adapter. The adapter and the
 * click listener both read aCropsPractice and aCropsPracticeNo, so each number is paired by index
 * with its title. The tapped title and number are passed on as intent extras, along with the
 * kiosk, crop and crop number.
 */
package in.nau.kisan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class CropPackage extends Activity {
	// Define data array for selected crop practices
	
	public String[] aCropsPractice = {
			"પાક ની અગત્યતા",		
			"જમીન અને આબોહવા",
			"જાતોની પસંદગી",			
			"વાવણી સમય અને પદ્ધતિ",
			"ખાતર વ્યવસ્થાપન",
			"પિયત વ્યવસ્થાપન",
			"નીદણ વ્યવસ્થાપન",
			"રોગ અને જીવાત વ્યવસ્થાપન",
			"કાપણી અને સંગ્રહ"			
	};
	/**
	 * Topic numbers paired by index with aCropsPractice. The click handler sends
	 * aCropsPracticeNo[position], so this array needs at least as many entries as the title array
	 * it goes with.
	 */
	public int[] aCropsPracticeNo = {1,2,3,4,5,6,7,8,9};
	
	/**
	 * Default horticulture titles, kept when the kiosk is "horti" and the crop number matches no
	 * case. They are copied into aCropsPractice after the horti switch.
	 */
	public String [] hCropsPractice = {
			"પાક ની અગત્યતા",		
			"જમીન અને આબોહવા",
			"જાતોની પસંદગી",			
			"વાવણી સમય અને પદ્ધતિ",
			"ખાતર વ્યવસ્થાપન",
			"પિયત વ્યવસ્થાપન",
			"ખેતી કાર્યો",
			"રોગ અને જીવાત વ્યવસ્થાપન",
			"ઉત્પાદન અને સંગ્રહ વ્યવસ્થા"
	};
	
	public int[] hCropsPracticeNo = {1,2,3,4,5,6,7,8,9};
	
	/**
	 * Default animal topics, kept for the "vet" kiosk when the number is not 5 to 9, then copied
	 * into aCropsPractice.
	 */
	public String [] vAnimalTopic = {
			"ઓલાદો",		
			"પસંદગી",
			"પોષણ",			
			"રહેઠાણ",
			"સંવર્ધન અને પ્રજનન",
			"રસીકરણ",
			"સામાન્ય રોગો"
			
	};
	
	public int[] vAnimalTopicNo = {1,2,3,4,5,6,7};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.package_list);
		
		TextView txtCropTitle = findViewById(R.id.txtCropTit);
		
		Intent intent = getIntent();
		String crop = intent.getStringExtra("DATA_CROP");		
		String cropno = intent.getStringExtra("DATA_CROP_NO");
		// Integer.parseInt throws NumberFormatException if DATA_CROP_NO is absent or not a plain
		// integer, so the caller must always send it as a numeric string.
		int cno = Integer.parseInt(cropno);
		
		// The Gujarati font is loaded from the app's assets, so shruti.ttf must be packaged there.
		Typeface faceShruti = Typeface.createFromAsset(this.getAssets(),"shruti.ttf");
		
		txtCropTitle.setTypeface(faceShruti);
		
		// KIOSK must be present, since equals is called on it directly. An unknown kiosk value
		// leaves the title as set by the layout and keeps the default agriculture topics.
		String kiosk = getIntent().getStringExtra("KIOSK");
		if(kiosk.equals("agri"))
			txtCropTitle.setText(crop+" ની ખેતી પધ્ધતિ...");
		if(kiosk.equals("horti"))
			txtCropTitle.setText(crop+" ની ખેતી પધ્ધતિ...");
		if(kiosk.equals("vet"))
			txtCropTitle.setText(crop+" અંગે ની માહિતી...");
		if(kiosk.equals("faq"))
			txtCropTitle.setText(crop+" અંગે ની સમસ્યાઓ અને સમાધાન...");
		if(kiosk.equals("imp"))
			txtCropTitle.setText(crop+"...");
		
		txtCropTitle.setTextColor(getResources().getColor(R.color.textbody));
		
		// Only crop numbers 1, 2, 4, 5 and 6 get their own lists here. Any other number, such as
		// 3, keeps the nine default titles numbered 1 to 9.
		if(kiosk.equals("agri")) {
		switch(cno) {
		
		case 1:
			aCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"જાતોની પસંદગી",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"નીદણ વ્યવસ્થાપન",
					"રોગ અને જીવાત વ્યવસ્થાપન",
					"કાપણી અને સંગ્રહ",
					"ઉનાળુ ડાંગર"
					};
			
			// Ten entries to match the ten titles above. Adding a title without a number here
			// would make the tap on the last row index past the end.
			aCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10};
			break;
			
		case 2:
			aCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"જાતોની પસંદગી",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"નીદણ વ્યવસ્થાપન",
					"રોગ અને જીવાત વ્યવસ્થાપન",
					"કાપણી અને સંગ્રહ",
					"અગત્યના ખેતી કાર્યો",
					"શેરડીમાં લામ પાક",
					"શેરડીની ખેતીમાં બીજનું મહત્વ અને બીજ ઉત્પાદન"
					};
			
			aCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10,11,12};
			break;
			
		case 4:
			aCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"જાતોની પસંદગી",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"નીદણ વ્યવસ્થાપન",
					"રોગ અને જીવાત વ્યવસ્થાપન",
					"કાપણી અને સંગ્રહ",
					"ઉનાળુ મગફળીની ખેતી પધ્ધતિ"
					};
			
			aCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10};
			break;
		
		// Case 6 falls through to case 5, so both crops share the same ten topics.
		case 6:
		case 5:
			aCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"જાતોની પસંદગી",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"નીદણ વ્યવસ્થાપન",
					"રોગ અને જીવાત વ્યવસ્થાપન",
					"કાપણી અને સંગ્રહ",
					"અગત્યના ખેતી કાર્યો"
					};
			
			aCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10};
			break;
		}
		}
		
		if(kiosk.equals("horti")) {
		switch(cno) {
		
		case 1:
			hCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"જાતોની પસંદગી",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"ખેતી કાર્યો",
					"રોગ અને જીવાત વ્યવસ્થાપન",
					"ઉત્પાદન અને સંગ્રહ વ્યવસ્થા",
					"આંબાની ખેતીની મહત્વની સમસ્યાઓ અને તેના ઉપાયો"
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10};
			break;
			
		case 2:
		// Crops 2 and 5 share one list, ending with the intercropping topic.
		case 5:
			hCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"જાતોની પસંદગી",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"ખેતી કાર્યો",
					"રોગ અને જીવાત વ્યવસ્થાપન",
					"ઉત્પાદન અને સંગ્રહ વ્યવસ્થા",
					"આંતરપાક"
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10};
			break;
			
		case 3:
			hCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"પ્રચલિત જાતો",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"ખેતી કાર્યો",
					"રોગ અને જીવાત વ્યવસ્થાપન",
					"ઉત્પાદન અને સંગ્રહ વ્યવસ્થા",					
					"આંતરપાક"
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10};
			break;
		
		case 4:
			hCropsPractice = new String[] {
					"પાક ની અગત્યતા",		
					"જમીન અને આબોહવા",
					"જાતો",			
					"સંર્વધન અને માતૃઝાડની પસંદગી",
					"વાવેતર",
					"ખાતર વ્યવસ્થાપન",
					"પિયત વ્યવસ્થાપન",
					"આંતરપાકો તેમજ લાખી બાગ યોજના",
					"નાળિયેરીમાં વિશેષ કાળજી",
					"વીણી અને ઉત્પાદન",
					"કોકોનટ ડેવલપમેન્ટ બોર્ડની નારિયેળી પાકની વિકાસ યોજના",
					"નાળિયેરીમાં રોગ અને જીવાતોનું નિયંત્રણ"
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10,11,12};
			break;
			
		case 6:
			hCropsPractice = new String[] {
					"પાક ની અગત્યતા",	
					"હવામાન",
					"જમીન અને જમીનની તૈયારી",
					"જાતોની પસંદગી",			
					"વાવણી સમય અને પદ્ધતિ",
					"ખાતર વ્યવસ્થાપન",
					"ખેતી કાર્યો",
					"પાક સંરક્ષાણ"						
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8};
			break;

			
		// For this item the list holds separate vegetable crops rather than practice headings, yet
		// it is still numbered 1 to 4 in the same way.
		case 7:
			hCropsPractice = new String[] {
					"રીંગણની આધુનિક ખેતી પધ્ધતિ",		
					"ભીંડાની આધુનિક ખેતી પધ્ધતિ",
					"મરચીની આધુનિક ખેતી પધ્ધતિ",
					"ટામેટીની આધુનિક ખેતી પધ્ધતિ"				
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4};
			break;

		case 8:
			hCropsPractice = new String[] {
					"ગલગોટા",		
					"સ્પાઈડર લીલી",
					"મોગરા અને પારસ",
					"ગુલછડી (રજનીગંધા)",
					"ગ્લેડીયોલસ",
					"ગ્રીનહાઉસમાં જર્બેરાની ખેતી",
					"ગ્રીનહાઉસમાં ગુલાબની ખેતી"					
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4,5,6,7};
			break;			
			
		case 9:
			hCropsPractice = new String[] {
					"કેળાની મુલ્ય વર્ધિત ખાધ્ય પેદાશો",		
					"કેરીની મુલ્ય વર્ધિત ખાધ્ય પેદાશો",
					"ચીકુની મુલ્ય વર્ધિત ખાધ્ય પેદાશો",
					"પપૈયાની મુલ્ય વર્ધિત ખાધ્ય પેદાશો",
					"અન્ય મુલ્ય વર્ધિત ખાધ્ય પેદાશો",
					"શાકભાજીની મુલ્ય વર્ધિત ખાધ્ય પેદાશો"					
					};
			
			hCropsPracticeNo = new int[] {1,2,3,4,5,6};
			break;
		}
		
		// The chosen horti pair replaces the agriculture arrays, which the adapter and click
		// handler read. This is why an unmatched horti number shows the horti defaults rather than
		// the agriculture ones.
		aCropsPractice = hCropsPractice;
		aCropsPracticeNo = hCropsPracticeNo;			
		}
		
		// Cases 5, 6 and 7 give the same five topics, 8 gives three, and 9 gives fish topics.
		// Numbers are reassigned from 1 on each list. For example, with case 8, tapping the
		// housing topic sends 2, while in the seven-topic default list the same title is number 4.
		if(kiosk.equals("vet")) {
			switch(cno) {
			
			case 5:
				
				vAnimalTopic = new String[] {
						"ઓલાદો",		
						"પોષણ",
						"રહેઠાણ",			
						"સંવર્ધન અને પ્રજનન",
						"સામાન્ય રોગો"					
						};
				
				vAnimalTopicNo = new int[] {1,2,3,4,5};
				break;
			
			case 6:
				
				vAnimalTopic = new String[] {
						"ઓલાદો",		
						"પોષણ",
						"રહેઠાણ",			
						"સંવર્ધન અને પ્રજનન",
						"સામાન્ય રોગો"					
						};
				
				vAnimalTopicNo = new int[] {1,2,3,4,5};
				break;
				
			case 7:
				
				vAnimalTopic = new String[] {
						"ઓલાદો",		
						"પોષણ",
						"રહેઠાણ",			
						"સંવર્ધન અને પ્રજનન",
						"સામાન્ય રોગો"					
						};
				
				vAnimalTopicNo = new int[] {1,2,3,4,5};
				break;				
				
			case 8:

				vAnimalTopic = new String[] {
						"પોષણ",		
						"રહેઠાણ",			
						"સામાન્ય રોગો"					
						};
				
				vAnimalTopicNo = new int[] {1,2,3};
				break;
				
			case 9:

				vAnimalTopic = new String[] {
						"મહત્વ",		
						"ગામ તળાવમાં ઉછેરવા લાયક માછલીઓનો પરિચય",
						"કાર્પ માછલીઓની મત્સ્ય તળાવમાં ઉછેર પધ્ધતિ",
						"કાર્પ માછલીનું મત્સ્ય બીજ ઉત્પાદન",
						"માછલીનાં રોગો"					
						};
				
				vAnimalTopicNo = new int[] {1,2,3,4,5};
				break;
			
			}	
			
			aCropsPractice = vAnimalTopic;
			aCropsPracticeNo = vAnimalTopicNo;
		}
		
		// FAQ and "imp" write straight into aCropsPractice. An unmatched number here keeps the
		// nine agriculture defaults, because nothing else assigns those arrays for these kiosks.
		if(kiosk.equals("faq")) {
			switch(cno) {
			
			case 1:
				aCropsPractice = new String[] {
						"ડાંગર",		
						"જુવાર"
						};
				
				aCropsPracticeNo = new int[] {1,2};
				break;
				
			case 2:
				aCropsPractice = new String[] {
						"શેરડી",		
						"કપાસ"
						};
				
				aCropsPracticeNo = new int[] {1,2};
				break;
				
			case 3:
				aCropsPractice = new String[] {
						"તુવેર",		
						"મગ અને અડદ"
						};
				
				aCropsPracticeNo = new int[] {1,2};
				break;
				
			case 4:
				aCropsPractice = new String[] {
						"મગફળી",		
						"દિવેલા",
						"સોયાબીન"
						};
				
				aCropsPracticeNo = new int[] {1,2,3};
				break;									
			}				
		}
		
		// Each "imp" case gives a subject its own sub-topic list, numbered from 1 in list order.
		if(kiosk.equals("imp")) {
			switch(cno) {
			
			case 1:
				aCropsPractice = new String[] {
						"જૈવિક ખાતર શું છે?",		
						"નાઈટ્રોજન સ્થિર કરતા સુક્ષમ જીવાણુંઓં",
						"ફોસ્ફરસ દ્રાવ્ય / લભ્ય કરતા જૈવિક ખાતર"					
						};
				
				aCropsPracticeNo = new int[] {1,2,3};
				break;

			case 2:
				aCropsPractice = new String[] {
						"પ્રસ્તાવના",		
						"જુના ઝાડની છટણી કરી નવિનીકરણ કરવાની પધ્ધતિ",
						"નવિનીકરણના ફાયદા"					
						};
				
				aCropsPracticeNo = new int[] {1,2,3};
				break;
				
			case 3:
				aCropsPractice = new String[] {
						"ફળમાખી",		
						"ઓળખ",
						"યજમાન પાકો",
						"નુકશાનનો પ્રકાર",
						"નુકશાનની માત્રા",
						"ફળમાખીની ખાસીયતો",
						"ટ્રેપની તાંત્રિકતા",
						"ટ્રેપની કાર્યપધ્ધીતિ",
						"ભલામણ",
						"ટ્રેપના ફાયદાઓ",
						"ટ્રેપની સફળ વાર્તા"					
						};
				
				aCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10,11};
				break;
				
			case 4:
				aCropsPractice = new String[] {
						"ડાંગરની શ્રી પધ્ધતિ",		
						"ધરૂવાડીયા માટે વિસ્તાર",
						"બીજની વાવણી",
						"ધરૂવાડીયામાં માવજત",
						"રોપણી માટે તૈયારી",
						"રોપણી માટે ધરૂ",
						"રોપણી અંતર",
						"ખાતર વ્યવસ્થા",
						"પાણી વ્યવસ્થા",
						"નિંદણ નિયંત્રણ",
						"ડાંગરની ચીલાચાલુ ખેતી પધ્ધતિ અને શ્રી પધ્ધતિની સરખામણી"
						};
				
				aCropsPracticeNo = new int[] {1,2,3,4,5,6,7,8,9,10,11};
				break;			
			}				
		}
		
		// The adapter takes the array that aCropsPractice holds at this point, so it must be built
		// after every kiosk branch has finished reassigning it.
		ArrayAdapter<String> adapter = new MyListAdapter();
		ListView list = findViewById(R.id.packageListView);
		list.setAdapter(adapter);
		
		
		
		// Extras are read again from the activity's intent inside the handler. The position
		// indexes the same arrays the adapter was built from.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				
				Intent intent = getIntent();
				String crop = intent.getStringExtra("DATA_CROP");		
				String cropno = intent.getStringExtra("DATA_CROP_NO");
				
				String kiosk = intent.getStringExtra("KIOSK");
				
				// Starts the content screen through an implicit action string, so an activity must
				// declare a matching intent filter.
				Intent contentPage = new Intent("in.nau.kisan.CONTENTPAGE");
				contentPage.putExtra("KIOSK", kiosk);
				contentPage.putExtra("DATA_CROP", crop);
				contentPage.putExtra("DATA_CROP_NO", cropno);
				contentPage.putExtra("DATA_PACKAGE", aCropsPractice[position]);
				// The number is sent as a string. For example, horti crop 6 at position 7 sends
				// "8" with the crop-protection title.
				contentPage.putExtra("DATA_PACKAGE_NO", ""+aCropsPracticeNo[position]);				
				startActivity(contentPage);
			}
		});
		

	}

	/**
	 * Row adapter that inflates crop_view for each topic title in aCropsPractice and draws it in
	 * the Gujarati asset font, reading the title by position from the activity's current array.
	 */
	private class MyListAdapter extends ArrayAdapter<String> {

		public MyListAdapter() {
			super (CropPackage.this,R.layout.crop_view, aCropsPractice);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Make sure we have a view to work with (may have been given null)
			View itemView = convertView;
			// A recycled row passed in by the ListView is reused, and inflation only happens when
			// none is given.
			if (itemView == null) {
				itemView = getLayoutInflater().inflate(R.layout.crop_view, parent, false);
			}

			// Find the crop entry to work with.
			String currentCrop = aCropsPractice[position];
			
			// Get object related to crop_view and set values.			

			TextView txtCrop = itemView.findViewById(R.id.txtCrop);
			// Initialize the typeface
			Typeface faceShruti = Typeface.createFromAsset(CropPackage.this.getAssets(),"shruti.ttf");
			
			// Apply shruti font family
			txtCrop.setTypeface(faceShruti);
			// The row's text is reset on every call, because a recycled view still shows the title
			// of the row it last held.
			txtCrop.setText(currentCrop);
		

			// Returns the filled row, either the recycled view or the one just inflated.
			return itemView;
		}
	}
	
}
