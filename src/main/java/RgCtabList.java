/**
 * Pairs a description string with a color table array, held by reference.
 */
public class RgCtabList {

	String descrip;
	RgRGB ctab[];

	public RgCtabList(String descrip, RgRGB ctab[]) {
		this.descrip = descrip;
		this.ctab = ctab;
	}
}
