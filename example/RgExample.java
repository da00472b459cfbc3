import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** class RgExample writes an RG file header and its trace headers to the file named
on the command line, and reads them back. */
public class RgExample {

	public static void main(String[] args) throws IOException {

		FltPlane plane;
		RgFileHead fhead;
		RgHead trhd;


		System.out.println(RgCopyright.Statement);

		for (int k=0; k < RgCtab.RgCtabs.length; k++) {
			System.out.print(k + " " + RgCtab.RgCtabs[k].descrip);
			for (int slot : new int[] {0, 128, 255}) {
				RgRGB rgb = RgCtab.RgCtabs[k].ctab[slot];
				System.out.print("  " + slot + ": " + rgb.R + " " + rgb.G + " " + rgb.B);
			}
			System.out.println();
		}

		/* 100 samples, 4 offsets, 3 sets */
		plane = new FltPlane(new int[] {100, 4, 3}, new float[] {0.0F, 100.0F, 0.0F},
		                     new float[] {0.004F, 50.0F, 25.0F});
		fhead = new RgFileHead(plane);
		// Closing this stream flushes its buffer before the file is read back. The 4 offsets × 3
		// sets give 12 trace headers.
		try (DataOutputStream dout = new DataOutputStream(
		         new BufferedOutputStream(new FileOutputStream(args[0])))) {
			fhead.write(dout);
			for (int vecno=0; vecno < plane.vecs; vecno++) {
				new RgHead(vecno, plane).write(dout);
			}
		}

		fhead = new RgFileHead();
		fhead.readRgFileHead(args[0]);
		System.out.println(fhead + " isValid=" + fhead.isValid());
		try (DataInputStream din = new DataInputStream(
		         new BufferedInputStream(new FileInputStream(args[0])))) {
			// Trace headers follow the file header, so skipping its bytes reaches the first one.
			// The loop count is the ntrace read from the file.
			din.skipBytes(RgFileHead.RGFILEHEADBYTES);
			trhd = new RgHead();
			for (int vecno=0; vecno < fhead.ntrace; vecno++) {
				trhd.read(din);
				trhd.printLine(System.out);
			}
		}
	}
}
