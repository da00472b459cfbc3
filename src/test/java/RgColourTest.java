/*
 * Checks colour lookup by index in colour maps, the named colour tables, and brightness scaling
 * and clipping of single colours, comparing index and channels through assertRGB.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** colour lookup in the colour maps, and the named colour tables */
public class RgColourTest {

	static void assertRGB(int i, int r, int g, int b, RgRGB rgb) {
		assertEquals("i", i, rgb.i);
		assertEquals("R", r, rgb.R);
		assertEquals("G", g, rgb.G);
		assertEquals("B", b, rgb.B);
	}


	@Test
	public void interpolatesBetweenSlots() {
		assertRGB(64, 255, 128, 128, RgCol.getRgRGBbyIndex(RgCol.bwr, 64));
	}


	@Test
	public void namedTablesHold256ColoursEach() {
		// 29 tables of 256 entries each are expected, entry k holding index k; the first is rwb,
		// from blue at 0 to red at 255.
		assertEquals(29, RgCtab.RgCtabs.length);
		for (RgCtabList entry : RgCtab.RgCtabs) {
			assertEquals(entry.descrip, 256, entry.ctab.length);
			for (int k=0; k < 256; k++) {
				assertEquals(entry.descrip, k, entry.ctab[k].i);
			}
		}
		assertSame(RgCtab.rwb, RgCtab.RgCtabs[0].ctab);
		assertEquals("Seismic Red-White-Blue", RgCtab.RgCtabs[0].descrip);
		assertRGB(0, 0, 0, 255, RgCtab.rwb[0]);
		assertRGB(255, 255, 0, 0, RgCtab.rwb[255]);
	}


	@Test
	public void endsCopyTheEndColourAndExactSlotsAreTheTablesOwn() {
		// Slots need not be in index order. Index 5 below the lowest slot and 250 above the
		// highest get new copies of the end colours with the asked index, and G = 1.2·255 = 306 is
		// held at 255 only in the copy.
		RgRGB[] map = { new RgRGB(200, 0f, 1.2f, 0f), new RgRGB(10, 1f, 0f, 0f) };

		RgRGB below = RgCol.getRgRGBbyIndex(map, 5);
		RgRGB above = RgCol.getRgRGBbyIndex(map, 250);

		assertRGB(5, 255, 0, 0, below);
		assertRGB(250, 0, 255, 0, above);
		assertNotSame(map[1], below);
		assertEquals(10, map[1].i);
		// an exact slot is the table's own entry, not clipped
		assertSame(map[0], RgCol.getRgRGBbyIndex(map, 200));
		assertEquals(306, map[0].G);
	}


	@Test
	public void mapWithNoSlotInRangeGivesItsFirstEntry() {
		RgRGB[] map = { new RgRGB(-1, 0, 0, 0), new RgRGB(256, 9, 9, 9) };

		assertSame(map[0], RgCol.getRgRGBbyIndex(map, 100));
	}


	@Test
	public void brightnessScalingAndClipping() {
		// r+g+b = 1.5 and brightness 200 give the factor 400: R is held at 255
		assertRGB(7, 255, 200, 0, new RgRGB(7, 1f, 0.5f, 0f, 200));
		// brightness above 255 counts as 255
		assertRGB(8, 255, 255, 255, new RgRGB(8, 1f, 1f, 1f, 300));

		// clipRgRGB holds the index as well as each channel to 0..255.
		RgRGB rgb = new RgRGB(300, -5, 256, 128);
		rgb.clipRgRGB();
		assertRGB(255, 0, 255, 128, rgb);
		rgb = new RgRGB(-3, 300, -1, 0);
		rgb.clipRgRGB();
		assertRGB(0, 255, 0, 0, rgb);
	}
}
