import java.math.BigDecimal;
import java.math.MathContext;

/** class Viewmat the number formatting of the viewer that the RG headers print with. */
public class Viewmat {

	/** the number in num to 6 significant digits */
	static String getSignif(String num) {
		return getSignif(num, 6);
	}


	/** the number in num rounded to nsignif significant digits, written as a double;
	NaN and the infinities come back as they are */
	static String getSignif(String num, int nsignif) {

		double value = Double.parseDouble(num);

		// BigDecimal has no NaN or infinity and would throw on them.
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return num;
		}
		// 1234.56789 gives 1234.57, and -0.000123456789 gives -1.23457E-4.
		return "" + new BigDecimal(num).round(new MathContext(nsignif)).doubleValue();
	}
}
