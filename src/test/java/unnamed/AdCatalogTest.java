/*
 * Feeds AdModule and CatalogActivity binary ad data, written with DataOutputStream in the layout
 * that ad() defines, then checks the views built from it. One case counts the children of a style
 * 2 item. The other opens the catalog and checks image size and text placement in each item, the
 * record and events of the ad units, folding through a control, and that clicking an ad ends the
 * activity.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.CatalogActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCatalogTest {

	/**
	 * Writes one ad record: id, a long, name, subtitle, two more longs, a byte count and that many
	 * cookie bytes, then a flag. When png is given, the flag is followed by an image block of a
	 * long, two ints, an image name and the length-prefixed bytes. The field order must match what
	 * the reader expects.
	 */
	private static void ad(DataOutputStream out, long id, String name, String subtitle, byte[] png) throws IOException {
		out.writeLong(id);
		out.writeLong(1000L);
		out.writeUTF(name);
		out.writeUTF(subtitle);
		out.writeLong(5L);
		out.writeLong(99L);
		out.writeByte(2);
		out.write(new byte[] { 0x0A, (byte) 0xF3 });
		out.writeBoolean(png != null);
		if (png != null) {
			out.writeLong(1000L);
			out.writeInt(1);
			out.writeInt(1);
			out.writeUTF("img" + id);
			out.writeInt(png.length);
			out.write(png);
		}
	}

	@Test
	public void styleTwoBuildsEachChildOnce() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// A leading count of ads and a trailing int 0 frame the records, and both tests write them
		// the same way.
		out.writeInt(1);
		ad(out, 1, "Pizza Rio", "Fatia grátis", null);
		out.writeInt(0);
		AdModule module = new AdModule(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		for (boolean expanded : new boolean[] { true, false }) {
			// The same single ad must give four children whether expanded is true or false, so no
			// child is built twice.
			List views = module.createViews(RuntimeEnvironment.getApplication(), List.of("hook"), null, 2, expanded);
			// border, image, name and subtitle
			assertEquals(4, ((AdItemView) views.get(0)).getChildCount());
		}
	}

	@Test
	public void catalogLaysOutOtherAdsSendsShownEventsAndFolds() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// One 20 px and one 100 px image show that the image view gets the same size whatever the
		// bitmap's size.
		Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		ByteArrayOutputStream bigPng = new ByteArrayOutputStream();
		Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bigPng);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(5);
		ad(out, 1, "Pizza Rio", "Fatia grátis", png.toByteArray());
		ad(out, 2, "Cinema", "Meia entrada", null);
		ad(out, 3, "Café", "Dois por um", null);
		ad(out, 4, "Livraria", "Dez por cento", bigPng.toByteArray());
		ad(out, 5, "Padaria", "Pão de queijo", null);
		out.writeInt(0);
		// adId 3 names the ad that opened the catalog; the serialized data goes in under "ads".
		Intent intent = new Intent().putExtra("ads", bytes.toByteArray()).putExtra("adId", 3L);
		CatalogActivity activity = Robolectric.buildActivity(CatalogActivity.class, intent).setup().get();

		CatalogLayout layout = (CatalogLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// the ad that opened the catalog (id 3) is left out: footer plus three ads
		assertEquals(4, layout.getChildCount());
		AdItemView first = (AdItemView) layout.getChildAt(1);
		AdItemView second = (AdItemView) layout.getChildAt(2);
		for (int i = 1; i < 4; i++) {
			// each text starts just after its image, which is 48 dp whatever the bitmap's size
			AdItemView item = (AdItemView) layout.getChildAt(i);
			// Inside an item, ids 1, 3 and 4 are the image, name and subtitle views.
			ImageView image = (ImageView) item.findViewById(1);
			if (image.getDrawable() != null) {
				assertEquals(ViewUtils.dpToPx(activity, 48), image.getWidth());
				assertEquals(ViewUtils.dpToPx(activity, 48), image.getHeight());
			}
			for (int id = 3; id <= 4; id++) {
				TextView text = (TextView) item.findViewById(id);
				assertTrue(text.getLeft() >= image.getRight());
				// A text may start up to 5 dp after the image's right edge and must end within the
				// layout.
				assertTrue(text.getLeft() <= image.getRight() + ViewUtils.dpToPx(activity, 5));
				assertTrue(text.getRight() <= layout.getWidth());
			}
		}
		assertEquals("Pizza Rio", ((TextView) first.findViewById(3)).getText().toString());
		assertEquals("Fatia grátis", ((TextView) first.findViewById(4)).getText().toString());
		assertEquals("Meia entrada", ((TextView) second.findViewById(4)).getText().toString());
		assertNotNull(((ImageView) first.findViewById(1)).getDrawable());
		assertNull(((ImageView) second.findViewById(1)).getDrawable());
		// The cookie bytes 0x0A and 0xF3 print as hex "0AF3". Showing the item records one event
		// of type 3.
		assertEquals("ad {id=1, name='Pizza Rio', cookie: '0AF3'}", first.getUnit().record.toString());
		assertEquals(1, first.getUnit().events.size());
		assertEquals(3, first.getUnit().events.get(0).type);

		// View 10002 folds the list down to one child, and a second click restores it. Unfolding
		// shows the ads again, so the second ad now has two events.
		layout.findViewById(10002).performClick();
		assertEquals(1, layout.getChildCount());
		layout.findViewById(10002).performClick();
		assertEquals(4, layout.getChildCount());
		assertEquals(2, second.getUnit().events.size());

		// Clicking an ad must close the catalog.
		first.performClick();
		assertTrue(activity.isFinishing());
	}
}
