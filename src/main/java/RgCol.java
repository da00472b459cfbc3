/**
 * Holds named color scales as arrays of RgRGB control points, each keyed by an index from 0 to
 * 255, and looks up a color for any index by linear interpolation between the nearest control
 * points below and above it. The arrays are static and shared by every caller, and getRgRGBbyIndex
 * scans them without relying on the order of their entries. Two entries at adjacent indexes make a
 * sharp step, and two entries with equal channels bound a flat band, which is how the tables
 * ending in _cont become stepped.
 */
class RgCol {
	//  Color scales

	static final RgRGB[] bwr = {
		new RgRGB( 0, 1f, 0f, 0f),
		new RgRGB(127, 1f, 1f, 1f),
		new RgRGB(128, 1f, 1f, 1f),
		new RgRGB(255, 0f, 0f, 1f) };

	/**
	 * Indexes 0 and 1 are adjacent control points, so 0 gets its own color with no blend; 63 to 64
	 * and 254 to 255 are also adjacent, giving hard steps there, while 1..32, 32..63, 64..96 and
	 * 96..254 are smooth ramps.
	 */
	static final RgRGB[] darktopo = { 
		new RgRGB( 0, 0.075f, 0, 0.250f), 
		new RgRGB( 1, 0.400f, 0, 0.425f), 
		new RgRGB( 32, 0, 0, 0.5f), 
		new RgRGB( 63, 0, 0.5f, 0.5f), 
		new RgRGB( 64, 0, 0.5f, 0), 
		new RgRGB( 96, 0.5f, 0.5f, 0), 
		new RgRGB( 254, 0.375f, 0.125f, 0), 
		new RgRGB( 255, 0.5f, 0.5f, 0.5f) };

	/**
	 * Index 0 stands apart from the ramp that starts at 1, the step between adjacent entries 127
	 * and 128 splits the scale into two separately ramped halves, and 255 is a single point above
	 * 254.
	 */
	static final RgRGB[] globe = { 
		new RgRGB( 0, 0.25f, 0, 0.3f), 
		new RgRGB( 1, 1, 0, 0.7f), 
		new RgRGB( 64, 0f, 0f, 1f), 
		new RgRGB( 127, 0f, 1f, 1f), 
		new RgRGB( 128, 0f, 1f, 0f), 
		new RgRGB( 192, 1f, 1f, 0f), 
		new RgRGB( 254, 0.75f, 0.25f, 0), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * Only two points, so every index is a straight blend between them, with the end colors in the
	 * reverse order of gray below.
	 */
	static final RgRGB[] vagray = { 
		new RgRGB( 0, 1f, 1f, 1f), 
		new RgRGB( 255, 0f, 0f, 0f) };

	/**
	 * Worked case: index 51 lies between 0 and 255, so fraction is 51/255 = 0.2 and each channel
	 * lands 20% of the way from the entry at 0 to the entry at 255.
	 */
	static final RgRGB[] gray = { 
		new RgRGB( 0, 0f, 0f, 0f), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * Points spaced about 32 apart give a smooth ramp from 1 to 254, with 0 and 255 as lone end
	 * colors next to their neighbors.
	 */
	static final RgRGB[] globe_colorblindsafe = { 
		new RgRGB( 0, 49f/255f, 54f/255f, 149f/255f), 
		new RgRGB( 1, 69f/255f, 117f/255f, 180f/255f), 
		new RgRGB( 32, 116f/255f, 173f/255f, 209f/255f), 
		new RgRGB( 64, 171f/255f, 217f/255f, 233f/255f), 
		new RgRGB( 96, 224f/255f, 243f/255f, 248f/255f), 
		new RgRGB( 128, 255f/255f, 255f/255f, 191f/255f), 
		new RgRGB( 160, 254f/255f, 224f/255f, 144f/255f), 
		new RgRGB( 191, 253f/255f, 174f/255f, 97f/255f), 
		new RgRGB( 223, 244f/255f, 109f/255f, 67f/255f), 
		new RgRGB( 254, 215f/255f, 48f/255f, 39f/255f), 
		new RgRGB( 255, 165f/255f, 0, 38f/255f) };

	/**
	 * Each color appears at the start and end of its run (1 and 29, 30 and 57, and so on), so
	 * interpolating between two equal entries returns that same color and the scale shows flat
	 * bands with a hard step between runs.
	 */
	static final RgRGB[] globe_colorblindsafe_cont = { 
		new RgRGB( 0, 49f/255f, 54f/255f, 149f/255f), 
		new RgRGB( 1, 69f/255f, 117f/255f, 180f/255f), 
		new RgRGB( 29, 69f/255f, 117f/255f, 180f/255f), 
		new RgRGB( 30, 116f/255f, 173f/255f, 209f/255f), 
		new RgRGB( 57, 116f/255f, 173f/255f, 209f/255f), 
		new RgRGB( 58, 171f/255f, 217f/255f, 233f/255f), 
		new RgRGB( 86, 171f/255f, 217f/255f, 233f/255f), 
		new RgRGB( 87, 224f/255f, 243f/255f, 248f/255f), 
		new RgRGB( 114, 224f/255f, 243f/255f, 248f/255f), 
		new RgRGB( 115, 255f/255f, 255f/255f, 191f/255f), 
		new RgRGB( 142, 255f/255f, 255f/255f, 191f/255f), 
		new RgRGB( 143, 254f/255f, 224f/255f, 144f/255f), 
		new RgRGB( 170, 254f/255f, 224f/255f, 144f/255f), 
		new RgRGB( 171, 253f/255f, 174f/255f, 97f/255f), 
		new RgRGB( 199, 253f/255f, 174f/255f, 97f/255f), 
		new RgRGB( 200, 244f/255f, 109f/255f, 67f/255f), 
		new RgRGB( 201, 244f/255f, 109f/255f, 67f/255f), 
		new RgRGB( 227, 215f/255f, 48f/255f, 39f/255f),
		new RgRGB( 254, 215f/255f, 48f/255f, 39f/255f), 
		new RgRGB( 255, 165f/255f, 0, 38f/255f) };

	/**
	 * Indexes 0 through 18 lie between two identical entries and all come out the same; above 18
	 * the spacing is uneven, so the colors change faster where points are close, such as every 19
	 * indexes from 160 up.
	 */
	static final RgRGB[] mmi = { 
		new RgRGB( 0, 1f, 1f, 1f), 
		new RgRGB( 18, 1f, 1f, 1f), 
		new RgRGB( 47, 200f/255f, 207f/255f, 233f/255f), 
		new RgRGB( 60, 165f/255f, 233f/255f, 248f/255f), 
		new RgRGB( 129, 152f/255f, 214f/255f, 214f/255f), 
		new RgRGB( 160, 160f/255f, 207f/255f, 113f/255f), 
		new RgRGB( 179, 250f/255f, 237f/255f, 37f/255f), 
		new RgRGB( 198, 1, 198f/255f, 10f/255f), 
		new RgRGB( 217, 246f/255f, 136f/255f, 31f/255f), 
		new RgRGB( 236, 237f/255f, 28f/255f, 36f/255f), 
		new RgRGB( 255, 199f/255f, 32f/255f, 38f/255f) };

	/**
	 * Runs 1..31, 32..63 and so on up to 224..254 each hold one color, giving eight flat bands,
	 * with 0 and 255 as single points at the ends.
	 */
	static final RgRGB[] globe_cont = { 
		new RgRGB( 0, 0.15f, 0, 0.5f), 
		new RgRGB( 1, 0.8f, 0, 0.85f), 
		new RgRGB( 31, 0.8f, 0, 0.85f), 
		new RgRGB( 32, 0.4f, 0, 0.92f), 
		new RgRGB( 63, 0.4f, 0, 0.92f), 
		new RgRGB( 64, 0f, 0f, 1f), 
		new RgRGB( 95, 0f, 0f, 1f), 
		new RgRGB( 96, 0f, 1f, 1f), 
		new RgRGB( 127, 0f, 1f, 1f), 
		new RgRGB( 128, 0f, 1f, 0f), 
		new RgRGB( 159, 0f, 1f, 0f), 
		new RgRGB( 160, 0.5f, 1, 0), 
		new RgRGB( 191, 0.5f, 1, 0), 
		new RgRGB( 192, 1f, 1f, 0f), 
		new RgRGB( 223, 1f, 1f, 0f), 
		new RgRGB( 224, 0.75f, 0.25f, 0), 
		new RgRGB( 254, 0.75f, 0.25f, 0), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * Entries pass a fifth constructor argument, equal to the entry's index except at 0 where it
	 * is 1; an exact match returns the entry with it intact, while interpolated results are built
	 * with the four-argument constructor.
	 */
	static final RgRGB[] globe_bright = { 
		new RgRGB( 0, 0.15f, 0, 0.5f,   1), 
		new RgRGB( 1, 0.8f, 0, 0.85f,   1), 
		new RgRGB( 64, 0, 0, 1,  64), 
		new RgRGB( 96, 0, 1, 1,  96), 
		new RgRGB( 160, 0, 1, 0,   160), 
		new RgRGB( 192, 1, 1, 0,   192), 
		new RgRGB( 254, 0.75f, 0.25f, 0, 254), 
		new RgRGB( 255, 1, 1, 1, 255) };

	/**
	 * Each band starts and ends on equal entries, so the scale is eight flat grays of 32 indexes
	 * each, 0..31 up to 224..255.
	 */
	static final RgRGB[] gray_cont = { 
		new RgRGB( 0, 0f, 0f, 0f), 
		new RgRGB( 31, 0f, 0f, 0f), 
		new RgRGB( 32, 0.14f, 0.14f, 0.14f), 
		new RgRGB( 63, 0.14f, 0.14f, 0.14f), 
		new RgRGB( 64, 0.29f, 0.29f, 0.29f), 
		new RgRGB( 95, 0.29f, 0.29f, 0.29f), 
		new RgRGB( 96, 0.43f, 0.43f, 0.43f), 
		new RgRGB( 127, 0.43f, 0.43f, 0.43f), 
		new RgRGB( 128, 0.57f, 0.57f, 0.57f), 
		new RgRGB( 159, 0.57f, 0.57f, 0.57f), 
		new RgRGB( 160, 0.71f, 0.71f, 0.71f), 
		new RgRGB( 191, 0.71f, 0.71f, 0.71f), 
		new RgRGB( 192, 0.86f, 0.86f, 0.86f), 
		new RgRGB( 223, 0.86f, 0.86f, 0.86f), 
		new RgRGB( 224, 1f, 1f, 1f), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * A ramp runs from 0 to 127, then 128 repeats the color of 127 so the upper half begins from
	 * that value before ramping through four more points to 255.
	 */
	static final RgRGB[] gray_col = {
		new RgRGB( 0, 0f, 0f, 0f), 
		new RgRGB( 127, 1f, 1f, 1f), 
		new RgRGB( 128, 1f, 1f, 1f), 
		new RgRGB( 145, 0f, 1f, 1f), 
		new RgRGB( 170, 0f, 1f, 0f), 
		new RgRGB( 192, 1f, 1f, 0f), 
		new RgRGB( 254, 0.75f, 0.25f, 0), 
		new RgRGB( 255, 1f, 0f, 0f) };

	/**
	 * Index 127 splits two straight ramps, one of 127 steps below it and one of 128 above.
	 */
	static final RgRGB[] poy = {  
		new RgRGB( 0, 0.2f, 0, 0.4f), 
		new RgRGB( 127, 0.8f, 0.2f, 0.2f), 
		new RgRGB( 255, 1f, 1f, 0f)  };

	/**
	 * The uneven spacing at 0, 51, 107 and 255 makes the first two ramps short and the last one
	 * span 148 indexes.
	 */
	static final RgRGB[] broy = {  
		new RgRGB( 0, 84f/255f, 108f/255f, 182f/255f), 
		new RgRGB( 51, 145f/255f, 40f/255f, 143f/255f), 
		new RgRGB( 107, 240f/255f, 41f/255f, 60f/255f), 
		new RgRGB( 255, 1, 216f/255f, 0)  };

	static final RgRGB[] gyw = { 
		new RgRGB( 0, 0f, 0f, 0f), 
		new RgRGB( 1, 0, 0.25f, 0), 
		new RgRGB( 120, 0.47f, 0.45f, 0), 
		new RgRGB( 127, 0.5f, 0.5f, 0), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * Uses the same index layout as darktopo, so steps and ramps fall at the same places, with
	 * higher channel values.
	 */
	static final RgRGB[] lighttopo = { 
		new RgRGB( 0, 0.7875f, 0.75f, 0.875f), 
		new RgRGB( 1, 0.950f, 0.75f, 0.9625f), 
		new RgRGB( 32, 0.75f, 0.75f, 1), 
		new RgRGB( 63, 0.75f, 1, 1), 
		new RgRGB( 64, 0.75f, 1, 0.75f), 
		new RgRGB( 96, 1, 1, 0.75f), 
		new RgRGB( 254, 0.9375f, 0.8125f, 0.75f), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * Index 127 sits between adjacent entries 126 and 128, so exactly one index gets that color,
	 * with a hard step on each side.
	 */
	static final RgRGB[] litho = { 
		new RgRGB( 0, 0f, 0f, 0f), 
		new RgRGB( 1, 0.75f, 0.25f, 0), 
		new RgRGB( 64, 1f, 1f, 0f), 
		new RgRGB( 126, 0f, 1f, 0f), 
		new RgRGB( 127, 1f, 1f, 1f), 
		new RgRGB( 128, 0f, 1f, 1f), 
		new RgRGB( 192, 0f, 0f, 1f), 
		new RgRGB( 254, 0.8f, 0, 0.85f), 
		new RgRGB( 255, 0.15f, 0, 0.5f)  };

	/**
	 * Entries 127 and 128 share one color, so the two middle indexes match and each half is a
	 * straight ramp; the end colors are those of bwr swapped.
	 */
	static final RgRGB[] rwb = { 
		new RgRGB( 0, 0f, 0f, 1f), 
		new RgRGB( 127, 1f, 1f, 1f), 
		new RgRGB( 128, 1f, 1f, 1f), 
		new RgRGB( 255, 1f, 0f, 0f) };

	/**
	 * Like rwb, but 0 and 255 are lone end colors beside the ramps that begin at 1 and end at 254.
	 */
	static final RgRGB[] rwbh = {  
		new RgRGB( 0, 0f, 0f, 0f), 
		new RgRGB( 1, 0f, 0f, 1f), 
		new RgRGB( 127, 1f, 1f, 1f), 
		new RgRGB( 128, 1f, 1f, 1f), 
		new RgRGB( 254, 1f, 0f, 0f), 
		new RgRGB( 255, 1f, 1f, 0f) };

	static final RgRGB[] sglobe = { 
		new RgRGB( 0, 0.15f, 0, 0.5f), 
		new RgRGB( 1, 0.8f, 0, 0.85f), 
		new RgRGB( 64, 0f, 0f, 1f), 
		new RgRGB( 96, 0f, 1f, 1f), 
		new RgRGB( 160, 0f, 1f, 0f), 
		new RgRGB( 192, 1f, 1f, 0f), 
		new RgRGB( 254, 0.75f, 0.25f, 0), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * Points at 0, 1 and 2 are adjacent, so each of those three indexes has its own fixed color
	 * and ramping starts only at 2.
	 */
	static final RgRGB[] socaltopo = {
		new RgRGB( 0, 0.7875f, 0.75f, 0.875f), 

		new RgRGB( 1, 0.75f, 0.75f, 1), 

		new RgRGB( 2, 0.75f, 1, 0.75f) , 

		new RgRGB( 96, 1, 1, 0.75f), 

		new RgRGB( 254, 0.9375f, 0.8125f, 0.75f), 

		new RgRGB( 255, 1f, 1f, 1f)  };

	/**
	 * Differs from socaltopo by adding adjacent points at 63 and 64, so a ramp runs from 1 to 63
	 * and a hard step sits between 63 and 64.
	 */
	static final RgRGB[] socaltopo1 = {
		new RgRGB( 0, 0.7875f, 0.75f, 0.875f), 

		new RgRGB( 1, 0.75f, 0.75f, 1), 

		new RgRGB( 63, 0.75f, 1, 1) , 

		new RgRGB( 64, 0.75f, 1, 0.75f), 

		new RgRGB( 96, 1, 1, 0.75f), 

		new RgRGB( 254, 0.9375f, 0.8125f, 0.75f), 

		new RgRGB( 255, 1f, 1f, 1f)  };

	/**
	 * Worked case: index 48 lies between 32 and 63, so fraction is 16/31, about 0.52, and the
	 * result is just past halfway between those two entries.
	 */
	static final RgRGB[] topo = { 
		new RgRGB( 0, 0.15f, 0, 0.5f), 
		new RgRGB( 1, 0.8f, 0, 0.85f), 
		new RgRGB( 32, 0f, 0f, 1f), 
		new RgRGB( 63, 0f, 1f, 1f), 
		new RgRGB( 64, 0f, 1f, 0f), 
		new RgRGB( 96, 1f, 1f, 0f), 
		new RgRGB( 254, 0.75f, 0.25f, 0), 
		new RgRGB( 255, 1f, 1f, 1f) };
   
	/**
	 * Same entries as globe except the two at indexes 0 and 1.
	 */
	static final RgRGB[] xglobe = { 
		new RgRGB( 0, 0.15f, 0, 0.5f), 
		new RgRGB( 1, 0.8f, 0, 0.85f), 
		new RgRGB( 64, 0f, 0f, 1f), 
		new RgRGB( 127, 0f, 1f, 1f), 
		new RgRGB( 128, 0f, 1f, 0f), 
		new RgRGB( 192, 1f, 1f, 0f), 
		new RgRGB( 254, 0.75f, 0.25f, 0), 
		new RgRGB( 255, 1f, 1f, 1f) };
   
	/**
	 * Same as xglobe apart from the entry at 255.
	 */
	static final RgRGB[] yglobe = { 
		new RgRGB( 0, 0.15f, 0, 0.5f), 
		new RgRGB( 1, 0.8f, 0, 0.85f), 
		new RgRGB( 64, 0f, 0f, 1f), 
		new RgRGB( 127, 0f, 1f, 1f), 
		new RgRGB( 128, 0f, 1f, 0f), 
		new RgRGB( 192, 1f, 1f, 0f), 
		new RgRGB( 254, 0.75f, 0.25f, 0), 
		new RgRGB( 255, 0.75f, 0, 0) };

	/**
	 * Same points as yglobe, with the fifth constructor argument set as in globe_bright.
	 */
	static final RgRGB[] yglobe_bright = { 
		new RgRGB( 0, 0.15f, 0, 0.5f,   1), 
		new RgRGB( 1, 0.8f, 0, 0.85f,   1), 
		new RgRGB( 64, 0, 0, 1,  64), 
		new RgRGB( 127, 0, 1, 1,  127), 
		new RgRGB( 128, 0, 1, 0,  128), 
		new RgRGB( 192, 1, 1, 0,  192), 
		new RgRGB( 254, 0.75f, 0.25f, 0, 254), 
		new RgRGB( 255, 0.75f, 0, 0, 255) };

	/**
	 * Two ramps meet at the shared color of 127 and 128, and the entries at 0 and 255 are equal,
	 * so both ends match.
	 */
	static final RgRGB[] rms = { 
		new RgRGB( 0, 0f, 0f, 0f), 
		new RgRGB( 127, 1f, 1f, 1f), 
		new RgRGB( 128, 1f, 1f, 1f), 
		new RgRGB( 255, 0f, 0f, 0f) };

	static final RgRGB[] invrms = { 
		new RgRGB( 0, 1f, 1f, 1f), 
		new RgRGB( 127, 0f, 0f, 0f), 
		new RgRGB( 128, 0f, 0f, 0f), 
		new RgRGB( 255, 1f, 1f, 1f) };

	/**
	 * Banded like globe_cont: runs 1..31 up to 224..254 each hold one color, and 0 and 255 are
	 * lone end points.
	 */
	static final RgRGB[] broy_cont = { 
		new RgRGB( 0, 21f/255f, 27f/255f, 46f/255f), 
		new RgRGB( 1, 84f/255f, 108f/255f, 182f/255f), 
		new RgRGB( 31, 84f/255f, 108f/255f, 182f/255f), 
		new RgRGB( 32, 145f/255f, 40f/255f, 143f/255f), 
		new RgRGB( 63, 145f/255f, 40f/255f, 143f/255f), 
		new RgRGB( 64, 193f/255f, 40f/255f, 102f/255f), 
		new RgRGB( 95, 193f/255f, 40f/255f, 102f/255f), 
		new RgRGB( 96, 240f/255f, 41f/255f, 60f/255f), 
		new RgRGB( 127, 240f/255f, 41f/255f, 60f/255f), 
		new RgRGB( 128, 244f/255f, 85f/255f, 45f/255f), 
		new RgRGB( 159, 244f/255f, 85f/255f, 45f/255f), 
		new RgRGB( 160, 248f/255f, 129f/255f, 30f/255f), 
		new RgRGB( 191, 248f/255f, 129f/255f, 30f/255f), 
		new RgRGB( 192, 1, 173f/255f, 15f/255f), 
		new RgRGB( 223, 1, 173f/255f, 15f/255f), 
		new RgRGB( 224, 1, 216f/255f, 0), 
		new RgRGB( 254, 1, 216f/255f, 0), 
		new RgRGB( 255, 1, 236f/255f, 128f/255f )  };

//	 Get the rgb colour for a particular value i from a color map

	static RgRGB getRgRGBbyIndex(RgRGB[] rgbs, int index) {
		RgRGB rgb;
		// The bounds start at 0 and 255, so an entry with an index outside that range can never be
		// picked as a neighbor.
		int lowIndex = 0;
		int highIndex = 255;
		// -1 marks that no neighbor has yet been found on that side.
		int lowPos = -1;
		int highPos = -1;
		int k;
		// One pass over the whole table keeps the closest index below and the closest above; on
		// equal indexes the later entry wins because of the >= and <= tests. An empty array skips
		// the loop and then fails at rgbs[0] with ArrayIndexOutOfBoundsException.
		for (k = 0; k < rgbs.length; k++) {
			// An exact hit returns the table's own object, not a copy, so the caller shares it,
			// and the i and clipRgRGB steps at the end do not run.
			if(rgbs[k].i == index)
				// Exact match found
				return rgbs[k];
			else if( rgbs[k].i < index && rgbs[k].i >= lowIndex) {
				// For an index above every entry, such as 300 in gray, the entry at 255 becomes
				// the low neighbor and no high one exists, so the top entry is copied.
				lowIndex = rgbs[k].i;
				lowPos = k;
			}
			else if( rgbs[k].i > index && rgbs[k].i <= highIndex) {
				// For an index below every entry, such as -5 in gray, only this branch fires, and
				// a copy of the entry at 0 is returned.
				highIndex = rgbs[k].i; 
				highPos=k;
			}
		} 
		// An exact match not found
		if(lowPos == -1 && highPos == -1) {
			// the color map is not properly formatted
			return rgbs[0];
		}
		else if(lowPos == -1) {
			//  Set the color to the bottom value of the color map
			rgb = new RgRGB(rgbs[highPos]);
		}
		else if( highPos == -1) {
			// Set the color to the top value of the color map
			rgb = new RgRGB(rgbs[lowPos]);
		} 
		else {
			// interpolate between lower and upper colors
			float fraction = (float)(index - lowIndex) / (highIndex - lowIndex);
			// The channels are already 0..255 (the float constructor scales 0..1 up), so truncating
			// to int loses less than one step; for bwr at index 64, fraction is 64/127, about 0.504,
			// and G becomes (int)(0 + 0.504*255) = 128.
			int r = (int)(rgbs[lowPos].R + fraction * (rgbs[highPos].R - rgbs[lowPos].R));
			int g = (int)(rgbs[lowPos].G + fraction * (rgbs[highPos].G - rgbs[lowPos].G));
			int b = (int)(rgbs[lowPos].B + fraction * (rgbs[highPos].B - rgbs[lowPos].B));
			// This constructor takes the ints as they are, with no second scaling.
			rgb = new RgRGB(index, r, g, b);
		}
		// A copied end entry still carries its own i, so it is overwritten to report the index
		// that was asked for.
		rgb.i = index;
		// Runs on both copied and interpolated results.
		rgb.clipRgRGB();
		return rgb;
	}
}
