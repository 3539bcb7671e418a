package selmefen.videopoker;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    @Test
    public void launchShowsCreditsAndTitle()
    {
        VideoPokerActivity activity = Robolectric.setupActivity(VideoPokerActivity.class);
        assertEquals("100", ((TextView) activity.findViewById(R.id.creditsValue)).getText().toString());
        assertEquals("Jacks or Better", activity.getActionBar().getTitle().toString());
    }
}
