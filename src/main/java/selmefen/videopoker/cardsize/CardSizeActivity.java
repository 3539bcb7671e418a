package selmefen.videopoker.cardsize;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import selmefen.videopoker.R;
import selmefen.videopoker.common.ResourceMap;
import selmefen.videopoker.common.SASConstants;

/**
 * Both card-size buttons are wired up in onCreateOptionsMenu rather than onCreate, so they only
 * respond once the options menu has been created.
 */
public class CardSizeActivity extends Activity implements SASConstants {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_size);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_card_size, menu);
		
		Button smallCard = (Button) this.findViewById(R.id.smallCard);
		smallCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ResourceMap treats exactly SMALL_CARDS as small and any other value as large.
				ResourceMap.getInstance().setCardSize(SMALL_CARDS);
				// Updating the shared map first makes the new images take effect at once, and the
				// stored preference keeps the choice for later.
				saveCardSizePreference(SMALL_CARDS);
				finish();
			}
			
		});
		
		Button largeCard = (Button) this.findViewById(R.id.largeCard);
		largeCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ResourceMap.getInstance().setCardSize(LARGE_CARDS);
				saveCardSizePreference(LARGE_CARDS);
				finish();
			}
			
		});
		
			
		return true;
	}
	
	private final void saveCardSizePreference(final int cardSize) {
	      // This file name and key must match wherever the card size preference is read back.
	      SharedPreferences prefs = this.getSharedPreferences(PREFS_NAME, 
	    		  MODE_PRIVATE);
	      SharedPreferences.Editor editor = prefs.edit();
	      editor.putInt(KEY_CARD_SIZE, cardSize);
	      // Commit the edits!
	      editor.commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		return super.onOptionsItemSelected(item);
	}
}
