import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/** public class RgFileHead Header describing the file in the data cube, i.e. the
first 4 numbers in an RGFILE. */
public class RgFileHead {

	/** nvecs -- how many members there are in the vector dimension for file
	  * dataset = number of traces in datafile */
	public  int ntrace;
	/** nsamps = number of samples per trace */
	public  int nt; 

	public  float starttime;	/** sample interval, units = sec */
	public  float dt;
	/** bytes required to hold RgFileHead on storages  */
	public static final int RGFILEHEADBYTES = 2*Integer.SIZE/Byte.SIZE
	                                        + 2*Float.SIZE/Byte.SIZE;
	/**
	 * dt starts at 1, not 0, so a fresh header is not rejected by isValid's dt == 0 test.
	 */
	public RgFileHead() {
		dt = 1.0F;
	}
			

	public RgFileHead(RgFileHead in) {
		ntrace = in.ntrace;
		nt = in.nt;
		starttime = in.starttime;
		dt = in.dt;
	}


	public RgFileHead(FltPlane fplane) {
		ntrace = fplane.vecs;
		nt = fplane.getNMembofDim(0);
		starttime = fplane.getUnit0ofDim(0);
		dt = fplane.getDUnitofDim(0);
	}


	public void copySEGYFileHead(SEGYFileHead in) {

		copySEGYFileHead(in, 1);
	}


	/**
	 * vecsinline multiplies the trace count, e.g. 500 traces with 3 vectors gives 3000. mudt is in
	 * microseconds, so 4000 gives dt = 0.004 s.
	 */
	public void copySEGYFileHead(SEGYFileHead in, int vecsinline) {

		in.regularize();

		ntrace = in.ntrace *vecsinline;
		nt = in.getnt();
		dt = in.mudt/1000000.0F;
		starttime = 0.0F;
	}


	/**
	 * delay is in milliseconds, so 250 gives starttime = 0.25 s. It is set after the two-argument
	 * call, which resets starttime to 0.
	 */
	public void copySEGYFileHead(SEGYFileHead in, int vecsinline, SEGYTraceHead thead) {

		thead.regularize();

		copySEGYFileHead(in, vecsinline);
		starttime = thead.delay/1000.0F;
	}


	/**
	 * dt is left unchanged.
	 */
	public void copyOldRGFileHead(OldRGFileHead in) {
		ntrace = in.ntrace;
		nt = in.nt;
		starttime = in.starttime;
	}




	public String toString() {
		return "ntrace=" + ntrace
			+ " nt=" + nt
			+ " starttime=" + (Viewmat.getSignif("" + starttime))
			+ " dt=" + (Viewmat.getSignif("" + dt))
			;
	}


	/**
	 * Counts must lie in 1..1e9. Times must lie within +-1e10, and a zero dt is rejected.
	 */
	public boolean isValid() {
		if (ntrace < 1 || ntrace > 1000000000
		    || nt < 1 || nt > 1000000000) {
			return false;
		}

		if (starttime < -1E10F || starttime > 1E10F
		    || dt < -1E10F || dt > 1E10F || dt == 0.0F) {
			return false;
		}		

		return true;
	}





	/** Reads the RgFileHead from the head of the given data file.
		Leaves it unchanged if unable to open the file. */
	public void readRgFileHead(String name) {

		FileInputStream fin = null;
		BufferedInputStream bfin = null;
		DataInputStream din = null;


		System.out.println("readRgFileHead: reading header from file " + name + " ... ");
		/* open up the inputs */
		try {
			fin = new FileInputStream(name);
		}
		catch (FileNotFoundException e) {
			System.out.println(e.toString());
			return;
		}
		bfin = new BufferedInputStream(fin);
		din = new DataInputStream(bfin);

		try {
			// Fields are assigned in order, so a failure partway leaves the earlier ones already
			// overwritten.
			read(din);
		}
		catch (IOException e) {
			System.out.println("Could not read RG header from file " + name);
			try {
				fin.close();
			}
			catch (IOException e2) {
				System.out.println(e2.toString());
			}
			return;
		}


		/* close the inputs */
		try {
			fin.close();
		}
		catch (IOException e) {
			System.out.println(e.toString());
			return;
		}

		System.out.println("readRgFileHead done.");
	}


	/**
	 * Big-endian order ntrace, nt, starttime, dt, which must match write.
	 */
	public void read (DataInputStream din) throws IOException {

		ntrace = din.readInt();

		nt = din.readInt();

		starttime = din.readFloat();
		dt = din.readFloat();
	}


	public void write (DataOutputStream dout) throws IOException {

		dout.writeInt(ntrace);

		dout.writeInt(nt);

		dout.writeFloat(starttime);
		dout.writeFloat(dt);
	}
}
