/**
 * Holds one constant text, built by joining string literals, that carries the program's
 * attribution, citation form, license terms and a request for user feedback.
 */
public class RgCopyright {

  /**
   * Each line of the text ends in \n, so printing it gives a multi-line block that ends with a
   * newline; being a compile-time constant, it needs no instance of the class.
   */
  public static final String Statement =
"JRG and Viewmat (c) by Alex Sample\n"+
"\n"+
"JRG and Viewmat version 4.6.1, 12 June 2022 (12062022)\n"+
"\n"+
"Cite as:\n"+
"Sample, Alex (2022). JRG, the Resource Geology Seismic Processing System for Java, and Viewmat (4.6.1). Zenodo. https://doi.example/jrg\n"+
"\n"+
"See also the jrg folder at docs.example\n"+
"<https://docs.example/jrg>\n"+
"\n"+
"JRG, the Resource Geology Seismic Processing System for Java,\n"+
"and Viewmat licensed under a Creative Commons Attribution 3.0\n"+ 
"Unported License.\n"+ 
"\n"+
"You should have received a copy of the license along with this\n"+
"work, in the JRG folder as the file \"CC BY 3.0.txt\".\n"+
"If not, see <http://creativecommons.org/licenses/by/3.0/>.\n"+
"\n"+
"The software and methods here are the subject of academic research,\n"+
"not commercial products. I would like to know what use you make of\n"+
"my methods, and have your feedback on their success or failure.\n"+
"Also, by letting me know who you are, I can inform you if bugs or\n"+
"errors are discovered.\n"+
"\n"+
"Please send me an email message with: your name and email address;\n"+
"whether you are a student or faculty member, consultant or employee;\n"+
"the name of your university or company, and department; and a sentence\n"+
"or two describing what use you intend to make of these methods.\n"+
"Send your message to author@lab.example\n";
}
