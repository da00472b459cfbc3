import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/** class RgHead header describing the source and geophone geometry of one trace. */
// TODO in the future, an option like -2D should be given for 2D data
// TODO there should be a field that says if 3D or 2D data
// TODO and for "revisited" 3D data thru a 2D grid, which grid (axis)

public class RgHead {

	public int rec;			/** record number */
	public int svp;			/** shot vector point */
	public int gvp;			/** geophone vector point */
	public double sx;		/** source x position  */
	public double sy;		/** source y position  */
	public double sz;		/** source z position  */
	public double gx;		/** geophone x position  */
	public double gy;		/** geophone y position  */
	public double gz;		/** geophone z position  */
	public double off;		/** offset */

	public byte unas[]; /** 3 unassigned padding bytes */
	public boolean allset; /** need flag to know when RgHeads are set */

	/** bytes required to hold RgHead on storages    */
	public static final int RGHEADBYTES
	        = 3*Integer.SIZE/Byte.SIZE + 7*Double.SIZE/Byte.SIZE
	          + 4*Byte.SIZE/Byte.SIZE;

	public static double RAD = 0.0174532;	/** radians/degree  */
	public static double DAR = 57.29578;	/** degrees/radian */
	public static double COR = 0.993306;
	public static double TOL = 0.001;
	public static double RTOL = 0.001;
	public static double SQRT2 = 1.414213562;
	public static double PI = 3.1415926;
	public static double FOURPI = 12.56637062; //4*PI
	public static double MPDEG = 111190.0;
	RgHead() {
		unas = new byte[3];
		allset = false;
	}


	RgHead(RgHead hd) {
		rec = hd.rec;
		svp = hd.svp;
		gvp = hd.gvp;
		sx = hd.sx;
		sy = hd.sy;
		sz = hd.sz;
		gx = hd.gx;
		gy = hd.gy;
		gz = hd.gz;
		off = hd.off;
		unas = new byte[3];
		unas[0] = hd.unas[0];
		unas[1] = hd.unas[1];
		unas[2] = hd.unas[2];
		allset = hd.allset;
	}


	/** to get header for (one of) vector(s) at vecno assuming grid */
	RgHead(int vecno, FltPlane plane) {

		int taxis;
		int nvecsets;
		int vecs;


		taxis = 1;

		vecs = plane.vecs;
		/* kludge to deal with vectors split into sets along dimension 2 */
		if (plane.getNMembofDim(2) > 1) { /* this isn't gen'l; assumes 2 vec axes */
			nvecsets = plane.getNMembofDim(2);
			vecs = plane.vecs/nvecsets;
			// If dimension 2 does not divide the vector count evenly, all vectors are treated as
			// one set, so svp is 0 below plane.vecs.
			if (nvecsets*vecs != plane.vecs) {
				vecs = plane.vecs;
			}
		}

		/* dryly assume vector fastest */
		svp = vecno/vecs;
		rec = svp;	/* simplify assumption */
		gvp = svp + vecno-svp*vecs;

		sx = plane.getUnit0ofDim(2) + svp*plane.getDUnitofDim(2);
		sy = 0.0;
		sz = 0.0;

		off = plane.getUnit0ofDim(taxis) + (vecno-svp*vecs)*plane.getDUnitofDim(taxis);

		gx = sx + off;
		gy = 0.0;
		gz = 0.0;

		unas = new byte[3];

		allset = false;
	}


	/** rotates source and geophone x, y coordinates by the given angle in degrees */
	public static void rotateCoords(RgHead tr, double rottoangle) {

		double x, y;

		rottoangle *= Math.PI/180.0;
		x = tr.sx*Math.cos(rottoangle) - tr.sy*Math.sin(rottoangle);
		y = tr.sx*Math.sin(rottoangle) + tr.sy*Math.cos(rottoangle);
		tr.sx = x;
		tr.sy = y;
		x = tr.gx*Math.cos(rottoangle) - tr.gy*Math.sin(rottoangle);
		y = tr.gx*Math.sin(rottoangle) + tr.gy*Math.cos(rottoangle);
		tr.gx = x;
		tr.gy = y;

	}


	/** linear least squares fit of the source positions; projects onto the fitted line */
	public void getProjection(RgHead[] trhds) {

		int n = trhds.length;
		double x, x2, y, y2, xy;
		double a, b;
		double angle;
		double dist2, dist2min;


		/* calculate projected points on best line:
		   no checking for some alternative */


		x = x2 = y = y2 = xy = 0.0;
		rec = 0;
		allset = true;
		// dist2min and dist2 first hold the x, y of the westernmost source. Later they are reused
		// as squared distances.
		dist2min = trhds[0].sx;
		dist2 = trhds[0].sy;
		for (int i=0; i < n; i++) {
			x += trhds[i].sx;
			x2 += trhds[i].sx*trhds[i].sx;
			y += trhds[i].sy;
			y2 += trhds[i].sy*trhds[i].sy;
			xy += trhds[i].sx*trhds[i].sy;
			/* initialize the endpoint to be the westernmost */
			if (trhds[i].sx < dist2min) {
				dist2min = trhds[i].sx;
				dist2 = trhds[i].sy;
			}
		}
		// A zero x variance means all sx are equal, so the line is vertical. The span is then
		// measured from the smallest to the largest sy.
		if (x2-(x*x)/n == 0.0) { /* projecting to vertical --> simple case */
			b = a = angle = 0.0;
			sx = x/n;
			sy = trhds[0].sy;
			off = trhds[0].sy;
			for (int i=1; i < n; i++) {
				if (trhds[i].sy < sy) {
					sy = trhds[i].sy;
				}
				if (trhds[i].sy > off) {
					off = trhds[i].sy;
				}
			}
			off -= sy;
		} else {
			a = (xy-(x*y)/n) / (x2-(x*x)/n);
			b = y/n - a*x/n;
			/* this tries to project out to the eastern extremum in x */
			off = trhds[0].sx;
			for (int i=1; i < n; i++) {
				if (trhds[i].sx > off) {
					off = trhds[i].sx;
				}
			}
			if (a == 0.0) { /* special case of no slope */
				angle = 90.0;
				sx = dist2min;
				sy = b;
				off -= sx;
			} else {
				sx = (dist2+dist2min/a-b)/(a+1.0/a);
				sy = a*sx + b;
				// atan2(1, a) gives 90 degrees less the line's slope angle. For example, a = 1
				// gives 45.
				angle = Math.atan2(1.0, a)/RAD;	/* angle in deg clockwise from north */
				dist2 = a*off + b;	/* y at eastern extreme */
				off = Math.sqrt((off-sx)*(off-sx) + (dist2-sy)*(dist2-sy));
			}
		}
		gx = a;		/* slope of fitted line */
		gy = angle;
		svp = trhds[0].svp;
		sz = trhds[0].sz;
		dist2 = (sx-trhds[0].sx)*(sx-trhds[0].sx)
						+ (sy-trhds[0].sy)*(sy-trhds[0].sy);
		for (int i=1; i < n; i++) {
			dist2min = (sx-trhds[i].sx)*(sx-trhds[i].sx) + (sy-trhds[i].sy)*(sy-trhds[i].sy);
			if (dist2min < dist2) {
				dist2 = dist2min;
				svp = trhds[i].svp;
				sz = trhds[i].sz;
			}
		}
		gz = Math.sqrt(dist2);
		gvp = svp;
	}


	/** get array of midpoints between each of the source and geophone positions */
	public static RgHead[] getMidpointArray(RgHead[] trhds) {

		RgHead[] midhds;


		midhds = new RgHead[trhds.length];
		for (int i=0; i < trhds.length; i++) {
			midhds[i] = trhds[i].getMidpoint();
		}
		return midhds;
	}


	/** turn a header of one trace into a header with source fields at
	midpoint, but otherwise same (esp. offset!) */
	public RgHead getMidpoint() {

		RgHead midtrhd;


		midtrhd = new RgHead(this);

		midtrhd.sx = (sx + gx)/2.0;
		midtrhd.sy = (sy + gy)/2.0;
		midtrhd.sz = (sz + gz)/2.0;

		midtrhd.gx = midtrhd.sx;
		midtrhd.gy = midtrhd.sy;
		midtrhd.gz = midtrhd.sz;

		return midtrhd;
	}


	/** returns off, distance between r and s; from degree coordinates in meters if geogr */
	public double calcOffset(boolean geogr) {

		double calcoff;


		if (geogr) {
			calcoff = MPDEG*RgHead.getDegreesDist(sy, sx, gy, gx);
		} else {
			calcoff = Math.sqrt((sx-gx)*(sx-gx) + (sy-gy)*(sy-gy) + (sz-gz)*(sz-gz));
		}

		return calcoff;
	}


	/** get great-circle distance in degrees between two lat and long in decimal degrees */
	public static double getDegreesDist(double lat1, double long1,
	                                    double lat2, double long2) {

		double theta, dist, sin_theta_l, sin_theta_s;
		double azim;



		theta = RAD*lat1;
		sin_theta_s = Math.sin(theta);
		theta = RAD*lat2;
		sin_theta_l = Math.sin(theta);
		theta = RAD*long2 - RAD*long1;
		dist = Math.acos(sin_theta_s*sin_theta_l
		                 + (Math.cos(RgHead.RAD*lat1)*Math.cos(RgHead.RAD*lat2)*Math.cos(theta)));
		theta = Math.sin(theta);
		azim = RgHead.DAR*
		       Math.acos((sin_theta_l-sin_theta_s*Math.cos(dist))/
		                 (Math.sin(dist)*Math.cos(RgHead.RAD*lat1)) );
		if (theta < 0.0) {
			azim = 360.0-azim;
		}

		return (dist*RgHead.DAR);
	}


	public void set(int rec, int svp, int gvp, double sx, double sy, double sz,
	                double gx, double gy, double gz, double offset) {
		this.rec = rec;
		this.svp = svp;
		this.gvp = gvp;
		this.sx = sx;
		this.sy = sy;
		this.sz = sz;
		this.gx = gx;
		this.gy = gy;
		this.gz = gz;
		off = offset;
		allset = true;
	}


	public void copy(RgHead trhd) {
		this.rec = trhd.rec;
		this.svp = trhd.svp;
		this.gvp = trhd.gvp;
		sx = trhd.sx;
		sy = trhd.sy;
		sz = trhd.sz;
		gx = trhd.gx;
		gy = trhd.gy;
		gz = trhd.gz;
		off = trhd.off;
		unas[0] = trhd.unas[0];
		unas[1] = trhd.unas[1];
		unas[2] = trhd.unas[2];
		allset = trhd.allset;
	}


	/** from a segy header */
	public void copySEGYTraceHead(SEGYTraceHead stdri, SEGYFileHead sfilehead) {


		float lscaler, coscaler, cofactor;
		stdri.regularize();
		sfilehead.regularize();

		// A negative SEG-Y scaler means divide. For example, -100 gives 0.01, and 10 gives 10.
		if (stdri.lscaler < 0) {
			lscaler = 1.0F/-stdri.lscaler;
		} else {
			lscaler = stdri.lscaler;
		}
		if (stdri.coscaler < 0) {
			coscaler = -1.0F/stdri.coscaler;
		} else {
			coscaler = stdri.coscaler;
		}
		// Converts feet to metres only when the file is in feet (units 2) and the trace does not
		// also claim units 2.
		if (sfilehead.units == 2
		    && stdri.counit != 2) {
			cofactor = 0.3048F;	/* feet to m kludge */
		} else {
			cofactor = 1.0F;
		}
		rec = stdri.frecno; // note: can have vec of traces in a rec
		sx = stdri.sx*coscaler*cofactor;
		sy = stdri.sy*coscaler*cofactor;
		sz = lscaler*(stdri.szsurf-stdri.sdepth)*cofactor;
		gx = stdri.gx*coscaler*cofactor;
		gy = stdri.gy*coscaler*cofactor;
		gz = stdri.gz*lscaler*cofactor;
		off = stdri.offset;
		// The offset conversion depends only on the file units and does not use the coordinate
		// scaler.
		if (sfilehead.units == 2) {
			off *= 0.3048;	/* feet to m kludge */
		}

		svp = stdri.sp;

		// For example, first trace 101 and trace number 3 gives gvp 103.
		gvp = stdri.frtr1gno+stdri.trnof-1;

		allset = true;
	}


	/** from an old rg header */
	public void copyOldRG(OldRGTraceHead otdri) {

		off = otdri.offset;
		gx = otdri.gx;
		gy = otdri.gy;
		gz = otdri.gz;

		svp = otdri.sp;
	}


	/**
	 * Field order must match write, which emits 72 bytes.
	 */
	public void read (DataInputStream din) throws IOException {

		rec = din.readInt();

		svp = din.readInt();

		gvp = din.readInt();
		sx = din.readDouble();
		sy = din.readDouble();
		sz = din.readDouble();
		gx = din.readDouble();
		gy = din.readDouble();
		gz = din.readDouble();
		off = din.readDouble();
		unas[0] = din.readByte();
		unas[1] = din.readByte();
		unas[2] = din.readByte();
		allset = din.readBoolean();
	}


	public void write (DataOutputStream dout) throws IOException {

		dout.writeInt(rec);
		dout.writeInt(svp);
		dout.writeInt(gvp);
		dout.writeDouble(sx);
		dout.writeDouble(sy);
		dout.writeDouble(sz);
		dout.writeDouble(gx);
		dout.writeDouble(gy);
		dout.writeDouble(gz);
		dout.writeDouble(off);
		dout.writeByte(unas[0]);
		dout.writeByte(unas[1]);
		dout.writeByte(unas[2]);
		dout.writeBoolean(allset);
	}

		/** rec svp gvp sx sy sz gx gy gz off unas x3 allset */

	public void print(PrintStream pout) {
		pout.println(toString());
	}


	public void printLine(PrintStream pout) {
		pout.println(toLine());
	}


	public String toString() {
		return "rec=" + rec
			+ " svp=" + svp
			+ " gvp=" + gvp
			+ " sx=" + (Viewmat.getSignif("" + sx))
			+ " sy=" + (Viewmat.getSignif("" + sy))
			+ " sz=" + (Viewmat.getSignif("" + sz))
			+ " gx=" + (Viewmat.getSignif("" + gx))
			+ " gy=" + (Viewmat.getSignif("" + gy))
			+ " gz=" + (Viewmat.getSignif("" + gz))
			+ " off=" + (Viewmat.getSignif("" + off))
			+ " allset=" + allset
			;
	}


	/* space-separated field values, without labels */
	public String toLine() {
		return "" + rec
			+ " " + svp
			+ " " + gvp
			+ " " + (Viewmat.getSignif("" + sx, 12))
			+ " " + (Viewmat.getSignif("" + sy, 12))
			+ " " + (Viewmat.getSignif("" + sz, 12))
			+ " " + (Viewmat.getSignif("" + gx, 12))
			+ " " + (Viewmat.getSignif("" + gy, 12))
			+ " " + (Viewmat.getSignif("" + gz, 12))
			+ " " + (Viewmat.getSignif("" + off, 12))
			;
	}
}
