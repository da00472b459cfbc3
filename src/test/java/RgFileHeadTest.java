/*
 * Checks the RG file header round trip through a file in a temporary folder, copies from SEG-Y and
 * old RG headers, the bounds isValid accepts, and reads of missing or short files.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** the RG file header: built, checked, printed, written and read, and copied from
SEG-Y and old RG headers */
public class RgFileHeadTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Sets the four fields directly, with no plane or file involved.
	 */
	static RgFileHead head(int ntrace, int nt, float starttime, float dt) {
		RgFileHead fhead = new RgFileHead();
		fhead.ntrace = ntrace;
		fhead.nt = nt;
		fhead.starttime = starttime;
		fhead.dt = dt;
		return fhead;
	}


	@Test
	public void writtenHeadReadsBackFromItsFile() throws IOException {
		FltPlane plane = new FltPlane(new int[] {50, 3, 2}, new float[] {0.1F, 0F, 0F},
		                              new float[] {0.004F, 1F, 1F});
		File file = tmp.newFile("head.rg");
		try (DataOutputStream dout = new DataOutputStream(new FileOutputStream(file))) {
			new RgFileHead(plane).write(dout);
		}

		RgFileHead fhead = new RgFileHead();
		fhead.readRgFileHead(file.getPath());

		// From the plane, ntrace is 3 × 2 = 6 vectors and nt is the 50 samples of dimension 0;
		// starttime and dt are that dimension's first value and step.
		assertEquals("ntrace=6 nt=50 starttime=0.1 dt=0.004", fhead.toString());
		assertEquals(0.1F, fhead.starttime, 0F);
		assertEquals(0.004F, fhead.dt, 0F);
	}


	@Test
	public void copiedFromSEGYAndOldRG() {
		SEGYFileHead shead = new SEGYFileHead();
		shead.ntrace = 3;
		shead.nt = 500;
		shead.mudt = 4000;
		SEGYTraceHead thead = new SEGYTraceHead();
		thead.delay = 250;
		RgFileHead fhead = new RgFileHead();

		fhead.copySEGYFileHead(shead, 2, thead);

		// ntrace is the SEG-Y 3 times the 2 passed in, dt is 4000 µs as 0.004 s, and starttime is
		// the trace's 250 ms delay as 0.25 s.
		assertEquals(6, fhead.ntrace);
		assertEquals(500, fhead.nt);
		assertEquals(0.004F, fhead.dt, 0F);
		assertEquals(0.25F, fhead.starttime, 0F);

		OldRGFileHead ohead = new OldRGFileHead();
		ohead.ntrace = 12;
		ohead.nt = 100;
		ohead.starttime = -0.5F;
		fhead.copyOldRGFileHead(ohead);

		// The old header has no dt, so 0.004 is kept from the SEG-Y copy.
		assertEquals("ntrace=12 nt=100 starttime=-0.5 dt=0.004", fhead.toString());
	}


	@Test
	public void isValidAtItsBounds() {
		// Accepted: ntrace and nt from 1 to 1000000000, starttime and dt from -1E10 to 1E10, and
		// dt not 0.
		assertTrue(head(1, 1, -1E10F, -1E10F).isValid());
		assertTrue(head(1000000000, 1000000000, 1E10F, 1E10F).isValid());
		assertFalse(head(0, 1, 0F, 1F).isValid());
		assertFalse(head(1000000001, 1, 0F, 1F).isValid());
		assertFalse(head(1, 0, 0F, 1F).isValid());
		assertFalse(head(1, 1000000001, 0F, 1F).isValid());
		assertFalse(head(1, 1, -2E10F, 1F).isValid());
		assertFalse(head(1, 1, 2E10F, 1F).isValid());
		assertFalse(head(1, 1, 0F, -2E10F).isValid());
		assertFalse(head(1, 1, 0F, 2E10F).isValid());
		assertFalse(head(1, 1, 0F, 0F).isValid());
	}


	@Test
	public void missingOrShortFileLeavesTheUnreadFields() throws IOException {
		RgFileHead fhead = head(5, 6, 0.5F, 0.002F);

		// A missing file leaves every field as it was.
		fhead.readRgFileHead(new File(tmp.getRoot(), "none.rg").getPath());
		assertEquals("ntrace=5 nt=6 starttime=0.5 dt=0.002", fhead.toString());

		File file = tmp.newFile("short.rg");
		try (DataOutputStream dout = new DataOutputStream(new FileOutputStream(file))) {
			dout.writeInt(9);
			dout.writeShort(1);
		}
		fhead.readRgFileHead(file.getPath());
		// The 6 bytes fill only ntrace; the half-written nt and the other fields keep their
		// values.
		assertEquals("ntrace=9 nt=6 starttime=0.5 dt=0.002", fhead.toString());
	}
}
