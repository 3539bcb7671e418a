package selmefen.videopoker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under its host: launches VideoPokerActivity in Robolectric, writes a picture of
 * its window to target/videopoker.png and prints what the screen shows. Run with
 * mvn test -Dtest=Start; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
    @Test
    public void start() throws Exception
    {
        VideoPokerActivity activity = Robolectric.buildActivity(VideoPokerActivity.class).setup().get();
        // Layout and other posted work must run first. Otherwise the decor view can still measure
        // 0 by 0, and createBitmap rejects a zero size.
        ShadowLooper.idleMainLooper();

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/videopoker.png"))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Title: " + activity.getActionBar().getTitle());
        System.out.println("Credits: " + ((TextView) activity.findViewById(R.id.creditsValue)).getText());
        System.out.println("Screenshot: target/videopoker.png");
    }
}
