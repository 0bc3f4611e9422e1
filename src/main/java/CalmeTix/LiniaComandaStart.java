/*
 * Builds a Windows shell command prefix: localitzaSistemaOperatiu probes drives C to Z for a
 * WINDOWS or WINNT folder, and cadenaComandaOS appends the interpreter and flags chosen by
 * os.name.
 */
package CalmeTix;

import java.io.File;
import java.io.FileNotFoundException;

public class LiniaComandaStart {

	private static final String separadorArrel = ":\\";
	private static final String[] nomsCarpetaWindows = {"WINDOWS","WINNT"};
	private static final String[] alfabet = {"C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X",
											"Y","Z"};
	
	public static String cadenaComandaOS() throws FileNotFoundException {
		String os = System.getProperty("os.name");	
		String pathSistemaOperatiu = localitzaSistemaOperatiu(); 
		
		// Listed versions get cmd.exe /c without start; unlisted names fall through to cmd.exe /c
		// start.
		if (os.equalsIgnoreCase("Windows 2000") || os.equalsIgnoreCase("Windows XP") || os.equalsIgnoreCase("Windows 2003")) {
		    return pathSistemaOperatiu+"\\SYSTEM32\\cmd.exe /c ";
		} else if (os.equalsIgnoreCase("Windows 95") || os.equalsIgnoreCase("Windows 98")) {
			return pathSistemaOperatiu+"\\COMMAND.COM /c start ";
		}
		// per defecte, cmd amb start
		return pathSistemaOperatiu+"\\SYSTEM32\\cmd.exe /c start ";
	}
	
	private static String localitzaSistemaOperatiu() throws FileNotFoundException {
		for (int i=0; i<alfabet.length; i++) {
			for (int j=0; j<nomsCarpetaWindows.length; j++) {
				// Drive C with WINDOWS gives C:\WINDOWS; WINDOWS is tried before WINNT on each
				// drive, and the first existing directory wins.
				File f = new File(alfabet[i]+separadorArrel+nomsCarpetaWindows[j]);
				if (f.isDirectory())
					return alfabet[i]+separadorArrel+nomsCarpetaWindows[j];
			}
		}
		// No drive holds either folder; thrown without a message.
		throw new FileNotFoundException();
	}
	
	public static void main(String[] args) {
		try {
			System.out.println(LiniaComandaStart.localitzaSistemaOperatiu());
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}
}
