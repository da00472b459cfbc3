/**
 * i is the table index. R, G and B are intended for 0..255, but only clipRgRGB enforces that
 * range.
 */
class RgRGB {

	int i;
	int R;
	int G;
	int B;


	void clipRgRGB() {

		if (this.i > 0xFF) {
			this.i = 0xFF;
		} else if (this.i < 0) {
			this.i = 0;
		}
		if (this.R > 0xFF) {
			this.R = 0xFF;
		} else if (this.R < 0) {
			this.R = 0;
		}
		if (this.G > 0xFF) {
			this.G = 0xFF;
		} else if (this.G < 0) {
			this.G = 0;
		}
		if (this.B > 0xFF) {
			this.B = 0xFF;
		} else if (this.B < 0) {
			this.B = 0;
		}
	}


	RgRGB(int index, int r, int g, int b) {
		this.i = index;
		this.R = r;
		this.G = g;
		this.B = b;
	}


	RgRGB(int index, float r, float g, float b) {
		this.i = index;
		// Truncates, so 1.0 maps to 255 and 0.5 maps to 127. Inputs outside 0..1 are not clipped
		// here.
		this.R = (int) (r*255.0F);
		this.G = (int) (g*255.0F);
		this.B = (int) (b*255.0F);
	}


	/** scales so the mean of R, G, B is about brightness; each clipped to 255 */
	RgRGB(int index, float r, float g, float b, int brightness) {

		int factor;


		if (brightness < 0) {
			brightness = 0;
		} else if (brightness > 0xFF) {
			brightness = 0xFF;
		}
		// The integer factor truncates, so the mean is only approximate. For example, r+g+b = 2.5
		// with brightness 100 gives 120, so the mean is 100. Colours are never raised above 255 but
		// can round low.
		factor = (int) (brightness*3.0F/(r+g+b));
		this.i = index;
		this.R = (int) (r*factor);
		if (this.R > 0xFF) {
			this.R = 0xFF;
		}
		this.G = (int) (g*factor);
		if (this.G > 0xFF) {
			this.G = 0xFF;
		}
		this.B = (int) (b*factor);
		if (this.B > 0xFF) {
			this.B = 0xFF;
		}
	}


	/** copy constructor */
	RgRGB(RgRGB rgb) {
		this.i = rgb.i;
		this.R = rgb.R;
		this.G = rgb.G;
		this.B = rgb.B;
	}

}
