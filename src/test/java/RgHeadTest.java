/*
 * Checks RgHead geometry from a gridded plane, the line getProjection fits through source
 * positions, midpoints, offsets and rotation, copies from SEG-Y and old RG headers, the binary
 * round trip and both text forms. source sets only svp, sx and sy, leaving the rest at 0.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import org.junit.Test;

/** the trace header: geometry, copies from SEG-Y and old RG headers, I/O and text */
public class RgHeadTest {

	static final double EPS = 1E-9;

	static RgHead source(double sx, double sy, int svp) {
		RgHead trhd = new RgHead();
		trhd.set(0, svp, 0, sx, sy, 0.0, 0.0, 0.0, 0.0, 0.0);
		return trhd;
	}


	static RgHead projection(RgHead... trhds) {
		RgHead line = new RgHead();
		line.getProjection(trhds);
		return line;
	}


	@Test
	public void headOfAVectorOfAGriddedPlane() {
		FltPlane plane = new FltPlane(new int[] {50, 3, 2}, new float[] {0F, 100F, 0F},
		                              new float[] {0.004F, 50F, 25F});

		RgHead trhd = new RgHead(4, plane);

		// Vector 4 is offset 1 of set 1: off = 100 + 50 = 150, sx = 25, gx = sx + off = 175, gvp =
		// svp + 1.
		assertEquals("rec=1 svp=1 gvp=2 sx=25.0 sy=0.0 sz=0.0 gx=175.0 gy=0.0 gz=0.0 off=150.0"
		             + " allset=false", trhd.toString());
	}


	@Test
	public void projectionOfSourcesOnASlopingLine() {
		// y = 0.5x + 1, the westernmost source second
		RgHead line = projection(source(2, 2, 7), source(0, 1, 8), source(4, 3, 9));

		// The start is the westernmost source (0, 1), and off reaches the line at the easternmost
		// x, √(4² + 2²). gx holds the slope, gy the heading in degrees from the y axis, and gz the
		// start source's distance off the line.
		assertEquals(0.0, line.sx, EPS);
		assertEquals(1.0, line.sy, EPS);
		assertEquals(Math.sqrt(20.0), line.off, EPS);
		assertEquals(0.5, line.gx, EPS);
		assertEquals(Math.atan2(1.0, 0.5)/RgHead.RAD, line.gy, EPS);
		assertEquals(63.435, line.gy, 0.001);
		assertEquals(0.0, line.gz, EPS);
		assertEquals(8, line.svp);
		assertEquals(8, line.gvp);
		assertTrue(line.allset);
	}


	@Test
	public void projectionStartsAtTheFootOfThePerpendicularFromTheWesternmostSource() {
		// fitted line y = 0.5x + 1/3, the westernmost source (0, 0) off it
		RgHead line = projection(source(0, 0, 1), source(2, 2, 2), source(4, 2, 3));
		// The fit y = 0.5x + 1/3 puts the foot at (-2/15, 4/15) and the end at (4, 7/3), so off =
		// √(62² + 31²)/15 = 31√5/15.
		assertEquals(-2.0/15.0, line.sx, EPS);
		assertEquals(4.0/15.0, line.sy, EPS);
		assertEquals(31.0/15.0*Math.sqrt(5.0), line.off, EPS);
		assertEquals(Math.sqrt(20.0)/15.0, line.gz, EPS);

		// slope exactly 1
		line = projection(source(1, 1, 1), source(0, 0, 2), source(2, 2, 3));
		assertArrayEquals(new double[] {0, 0, Math.sqrt(8.0), 1, Math.atan2(1.0, 1.0)/RgHead.RAD, 0},
		                  new double[] {line.sx, line.sy, line.off, line.gx, line.gy, line.gz}, EPS);
	}


	@Test
	public void projectionOnAVerticalAndAHorizontalLine() {
		// A vertical line starts at the lowest y with gx and gy 0; the horizontal one below heads
		// at 90.
		RgHead line = projection(source(5, 3, 1), source(5, 1, 2), source(5, 7, 3));
		assertArrayEquals(new double[] {5, 1, 6, 0, 0, 0},
		                  new double[] {line.sx, line.sy, line.off, line.gx, line.gy, line.gz}, EPS);
		assertEquals(2, line.svp);

		// y = 2/3, the second source the nearest to its west end
		line = projection(source(1, 2, 1), source(0, 0, 2), source(2, 0, 3));
		assertArrayEquals(new double[] {0, 2.0/3.0, 2, 0, 90, 2.0/3.0},
		                  new double[] {line.sx, line.sy, line.off, line.gx, line.gy, line.gz}, EPS);
		assertEquals(2, line.svp);
	}


	@Test
	public void midpointsAndOffsets() {
		RgHead trhd = new RgHead();
		trhd.set(1, 2, 3, 0.0, 0.0, 0.0, 3.0, 4.0, 12.0, 99.0);

		RgHead[] mids = RgHead.getMidpointArray(new RgHead[] {trhd});

		// Midpoints put source and receiver halfway and keep off. calcOffset(false) is the 3-D
		// distance √(9 + 16 + 144) = 13, ignoring off.
		assertEquals("rec=1 svp=2 gvp=3 sx=1.5 sy=2.0 sz=6.0 gx=1.5 gy=2.0 gz=6.0 off=99.0"
		             + " allset=true", mids[0].toString());
		assertEquals(13.0, trhd.calcOffset(false), EPS);

		// one degree of longitude at 60 degrees north is half a degree of great circle
		trhd.set(1, 2, 3, 10.0, 60.0, 0.0, 11.0, 60.0, 0.0, 0.0);
		assertEquals(RgHead.MPDEG*0.4999, trhd.calcOffset(true), RgHead.MPDEG*0.0001);
	}


	@Test
	public void rotateBy90Degrees() {
		RgHead trhd = new RgHead();
		trhd.set(0, 0, 0, 1.0, 0.0, 5.0, 0.0, 2.0, 6.0, 0.0);

		// Rotation is counterclockwise: (1, 0) goes to (0, 1) and (0, 2) to (-2, 0), with z
		// unchanged.
		RgHead.rotateCoords(trhd, 90.0);

		assertArrayEquals(new double[] {0, 1, 5, -2, 0, 6},
		                  new double[] {trhd.sx, trhd.sy, trhd.sz, trhd.gx, trhd.gy, trhd.gz}, EPS);
	}


	@Test
	public void vectorsOfAPlaneWhoseSetsDoNotDivideThem() {
		FltPlane plane = new FltPlane(new int[] {10, 3, 2}, new float[] {0F, 100F, 0F},
		                              new float[] {0.004F, 50F, 25F});
		plane.vecs = 7;

		// Forcing vecs to 7, which 2 sets don't divide, makes vector 6 offset 6 of set 0: off =
		// 100 + 6·50 = 400.
		RgHead trhd = new RgHead(6, plane);

		assertEquals("rec=0 svp=0 gvp=6 sx=0.0 sy=0.0 sz=0.0 gx=400.0 gy=0.0 gz=0.0 off=400.0"
		             + " allset=false", trhd.toString());
	}


	@Test
	public void copiedFromSEGYAndOldRG() {
		SEGYFileHead fhead = new SEGYFileHead();
		SEGYTraceHead shead = new SEGYTraceHead();
		shead.frecno = 4;
		shead.trnof = 3;
		shead.frtr1gno = 101;
		shead.sp = 17;
		shead.offset = 300;
		shead.lscaler = -10;
		shead.coscaler = 100;
		shead.szsurf = 50;
		shead.sdepth = 5;
		shead.gz = 20;
		shead.sx = 2;
		shead.sy = 3;
		shead.gx = 4;
		shead.gy = 5;
		RgHead trhd = new RgHead();

		trhd.copySEGYTraceHead(shead, fhead);
		// gvp = 101 + 3 - 1 = 103. The coordinate scaler 100 multiplies x and y and the elevation
		// scaler -10 divides, so sz = (50 - 5)/10 = 4.5 and gz = 2; the offset isn't scaled.
		assertEquals("rec=4 svp=17 gvp=103 sx=200.0 sy=300.0 sz=4.5 gx=400.0 gy=500.0 gz=2.0"
		             + " off=300.0 allset=true", trhd.toString());

		shead.lscaler = 10;
		shead.coscaler = -100;
		trhd.copySEGYTraceHead(shead, fhead);
		// Swapped signs swap the roles: sx = 2/100 and sz = 45 × 10.
		assertEquals("rec=4 svp=17 gvp=103 sx=0.02 sy=0.03 sz=450.0 gx=0.04 gy=0.05 gz=200.0"
		             + " off=300.0 allset=true", trhd.toString());

		OldRGTraceHead ohead = new OldRGTraceHead();
		ohead.offset = 25F;
		ohead.gx = 1F;
		ohead.gy = 2F;
		ohead.gz = 3F;
		ohead.sp = 6;
		// copyOldRG replaces svp, gx, gy, gz and off, keeping rec, gvp and the source position.
		trhd.copyOldRG(ohead);
		assertEquals("rec=4 svp=6 gvp=103 sx=0.02 sy=0.03 sz=450.0 gx=1.0 gy=2.0 gz=3.0"
		             + " off=25.0 allset=true", trhd.toString());
	}


	@Test
	public void segyZeroScalersAndFeet() {
		SEGYFileHead fhead = new SEGYFileHead();
		fhead.units = 2;
		SEGYTraceHead shead = new SEGYTraceHead();
		shead.offset = 1000;
		shead.sx = 1000;
		shead.gz = 100;
		RgHead trhd = new RgHead();

		trhd.copySEGYTraceHead(shead, fhead);
		// Zero scalers act as 1, and feet become metres at 0.3048 each.
		assertArrayEquals(new double[] {304.8, 30.48, 304.8},
		                  new double[] {trhd.sx, trhd.gz, trhd.off}, 1E-3);

		shead.counit = 2;
		trhd.copySEGYTraceHead(shead, fhead);
		// With counit 2, seconds of arc, sx and gz stay unconverted but off still converts.
		assertArrayEquals(new double[] {1000, 100, 304.8},
		                  new double[] {trhd.sx, trhd.gz, trhd.off}, 1E-3);
	}


	@Test
	public void writtenHeadReadsBackAndPrints() throws IOException {
		RgHead trhd = new RgHead();
		trhd.set(1, 2, 3, 4.5, -5.0, 6.0, 7.0, 8.0, 9.0, 10.0);
		trhd.unas = new byte[] {1, 2, 3};
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		trhd.write(new DataOutputStream(bytes));

		// One header is exactly RGHEADBYTES long, unas bytes included.
		assertEquals(RgHead.RGHEADBYTES, bytes.size());
		RgHead back = new RgHead();
		back.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		assertEquals(trhd.toString(), back.toString());
		assertArrayEquals(trhd.unas, back.unas);

		bytes.reset();
		PrintStream pout = new PrintStream(bytes, true);
		back.print(pout);
		back.printLine(pout);
		assertEquals("rec=1 svp=2 gvp=3 sx=4.5 sy=-5.0 sz=6.0 gx=7.0 gy=8.0 gz=9.0 off=10.0"
		             + " allset=true" + System.lineSeparator()
		             + "1 2 3 4.5 -5.0 6.0 7.0 8.0 9.0 10.0" + System.lineSeparator(),
		             bytes.toString());
	}


	@Test
	public void textRoundsToSignificantDigitsAndKeepsNaN() {
		RgHead trhd = new RgHead();
		trhd.set(0, 0, 0, 1234.56789, 0.30000000000000004, 0.004, Double.NaN,
		         Double.POSITIVE_INFINITY, -0.000123456789, 0.0);

		// toString rounds to 6 significant digits and keeps NaN and Infinity; toLine keeps
		// 1234.56789 in full yet writes 0.3.
		assertEquals("rec=0 svp=0 gvp=0 sx=1234.57 sy=0.3 sz=0.004 gx=NaN gy=Infinity"
		             + " gz=-1.23457E-4 off=0.0 allset=true", trhd.toString());
		assertEquals("0 0 0 1234.56789 0.3 0.004 NaN Infinity -1.23456789E-4 0.0", trhd.toLine());
	}
}
