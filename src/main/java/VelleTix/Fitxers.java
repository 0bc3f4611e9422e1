package VelleTix;

import CalmeTix.LiniaComandaStart;

import Nombres.Format;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.JTable;

public class Fitxers {
    
    /**
     * Genera en la pota del fitxer donat un thumbNail de la imatge per accedir-hi rapidament.
     * @param pathOrigen String Path del fitxer d'imatge
     * @param pathDesti String Path del fitxer thumbnail final
     */
    public static void creaThumbnailImatge (String pathOrigen, String pathDesti, int midaMaximaThumbNail)
    {                
        // mkdir creates only the last level, so the directory containing it must already exist.
        String directoriContenidor=extreuDirectoriContenidor(pathDesti);
        File dir = new File (directoriContenidor);
        if(!dir.exists())
            dir.mkdir();
        Thumbnail.createThumbnail(pathOrigen, pathDesti, midaMaximaThumbNail);
        
    }
    
    
    /**
     * A null path or a missing file gives 0, and the length is narrowed to int.
     */
    public static int getMidaFitxer(String pathFitxer) {
        if(pathFitxer==null) return 0;
        File file = new File(pathFitxer);
        if(file.exists())
            return (int)file.length();
        return 0;
    }
    
    
    public static void reciclaFitxer (String pathOrigen) throws FileNotFoundException, IOException, SecurityException
    {
        File dir = new File (extreuDirectoriContenidor(pathOrigen)+"\\"+  "esborrats");
        
        if(!dir.exists())
            dir.mkdir();
        
        File fitx = new File(pathOrigen);
        // The copy must complete before the delete below. An earlier recycled file with the same
        // name in "esborrats" is overwritten, because FileOutputStream truncates.
        copiaFitxer(pathOrigen, extreuDirectoriContenidor(pathOrigen)+"\\"+  "esborrats\\" + fitx.getName());
        
        fitx.delete();                           
    }     
        
    public static void reciclaImatge (String pathOrigen) throws FileNotFoundException, IOException, SecurityException
    {
        reciclaFitxer (pathOrigen);
        // Thumbnails live in a "Thumbnails" folder beside the image, named "tb" plus the image
        // name. For example, "C:\\f\\a.jpg" has the thumbnail "C:\\f\\Thumbnails\\tba.jpg".
        String thumb=extreuDirectoriContenidor(pathOrigen) +"\\"+ "Thumbnails\\tb" + extreuNomFitxer(pathOrigen);
        File f= new File (thumb);
        f.delete();
    }
    
    private static void creaDestinacio (String pathDestinacio) throws SecurityException
    {
        File f = new File(pathDestinacio);               
        // Only the last backslash-separated segment is kept, so this decides between a file path
        // and a directory path by looking at the final name alone.
        StringTokenizer s = new StringTokenizer(pathDestinacio,"\\");   
                
        String token="";
        
        while(s.hasMoreTokens())
            token = s.nextToken();
        
        //Creació del directori pare perque existeixi totalment
        if (token.lastIndexOf(".") != -1)        
        {
            String directoriPare = f.getParent();
            File pare = new File (directoriPare);
            pare.mkdirs();
        }
        else
        {
            f.mkdirs();
        }                           
    }
    
    
    /**
     * Copia el fitxer d'origen al path de destinacio desti
     * @param pathOrigen Path del fitxer d'origen
     * @param pathDestinacio Path del fitxer de destinacio
     * @throws FileNotFoundException
     * @throws IOException
     * @throws SecurityException
     */
    public static void copiaFitxer (String pathOrigen, String pathDestinacio) throws FileNotFoundException, IOException, SecurityException
    {
        // Parent directories must exist before FileOutputStream opens the destination, or the open
        // throws FileNotFoundException.
        creaDestinacio (pathDestinacio);                            
        BufferedInputStream in = new BufferedInputStream (new FileInputStream(pathOrigen));        
        BufferedOutputStream out;
        try
        {
            out = new BufferedOutputStream(new FileOutputStream(pathDestinacio));
        }
        catch (IOException e)
        {
            // Si no es pot obrir la destinació, l'origen es tanca abans de propagar l'error.
            in.close();
            throw e;
        }
        copiaDeStreamAStream (in, out, true);
    }
    
   
    /**
     * Copia el fitxer d'origen al path de destinacio desti
     * @param origen InputStream del fitxer origen
     * @param pathDestinacio Path del fitxer de destinacio
     * @throws FileNotFoundException
     * @throws IOException
     * @throws SecurityException
     */
    public static void copiaFitxer (InputStream origen, String pathDestinacio) throws FileNotFoundException, IOException, SecurityException
    {        
        creaDestinacio (pathDestinacio);                                             
        // The cast requires the caller to pass a BufferedInputStream; any other InputStream throws
        // ClassCastException before anything is written.
        BufferedInputStream in = (BufferedInputStream)origen;                
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(pathDestinacio));                
        copiaDeStreamAStream (in,out,true);                
    }
    
    
    /**
     * Extreu i retorna el directori contenidor de l'argument
     * @param pathCompletFitxer String
     * @return String
     */
    public static String extreuDirectoriContenidor(String pathCompletFitxer)
    {
        // Only backslash counts as a separator. For example, "C:\\a\\b.txt" gives "C:\\a", and a
        // path without a backslash gives "".
        int indexDarrerSeparador=pathCompletFitxer.lastIndexOf("\\");
        if (indexDarrerSeparador!=-1)
            return pathCompletFitxer.substring(0,indexDarrerSeparador);
        else
            return "";
    }
    
    /**
     * Extreu i retorna el nom del fitxer associat al seu path
     * @param pathCompletFitxer String
     * @return String
     */
    public static String extreuNomFitxer(String pathCompletFitxer)
    {
        File f= new File (pathCompletFitxer);
        return f.getName();    
    }
    
    
    
    /**
     * Esborra tots els caracters no permessos dins un nom de fitxer
     * @param nomFitxer String
     * @return String el nomFitxer amb els caracters no permesos, al S.O, esborrats.
     */
    public static String processarNomFitxer (String nomFitxer)
    {
        String nomValid= nomFitxer;
        // replaceAll takes a regular expression, which is why ?, *, |, ( and ) are escaped. For
        // example, "a:b?(1).txt" becomes "ab1.txt".
        nomValid=nomValid.replaceAll(":","");
        nomValid=nomValid.replaceAll("\\\\","");
        nomValid=nomValid.replaceAll("/","");
        nomValid=nomValid.replaceAll("\\?","");
        nomValid=nomValid.replaceAll("\\*","");
        nomValid=nomValid.replaceAll("\\|","");
        nomValid=nomValid.replaceAll("\"","");
        nomValid=nomValid.replaceAll("<","");
        nomValid=nomValid.replaceAll(">","");
        nomValid=nomValid.replaceAll("\n","");
        nomValid=nomValid.replaceAll("\r","");
        nomValid=nomValid.replaceAll("\t","");
        nomValid=nomValid.replaceAll("\\(","");
        nomValid=nomValid.replaceAll("\\)","");
        
        return nomValid;
    }
    
    /**
     * Retorna els diferents tipus de fitxer continguts dins un directori
     * i els seus subdirectoris
     * @param directoriInicial String Directori base desde el qual iniciar la recerca
     * @return ArrayList Conte les extensions diferents dins el directori
     */
    public static ArrayList retornaExtensions(String directoriInicial)
    {
        ArrayList al = new ArrayList();
        ArrayList extensions = new ArrayList();
        try
        {
            // "*" collects every file under the directory, with no directory excluded.
            al = Fitxers.retornaRecursivamentFitxers(directoriInicial,"*",null);
            for(int i =0;i<al.size();i++)
            {
                String extensio = extensioDeFitxer(al.get(i).toString());                                            
                if(!extensions.contains(extensio.toLowerCase()))
                    extensions.add(extensio.toLowerCase());
            }
            return extensions;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            // Any failure returns null, not an empty list.
            return null;
        }
    }
    
    /**
     * Retorna la llista de nom de fitxers. Si la extensio passada com a parametre es "*" retorna tots
     * @param directori String Directori inici de recerca
     * @param extensio String extensio de la llista a retornar
     * @param directorisAExcloure ArrayList noms dels directoris que no s'han de recorrer, o null
     * @return  ArrayList Array de Strings amb els path de cadascun dels fitxers de la llista
     * @throws java.lang.Exception
    */
    public static ArrayList retornaRecursivamentFitxers(String directori, String extensio, ArrayList directorisAExcloure) throws Exception
    {                
        File f =new  File(directori);        
        ArrayList llistat = new ArrayList();
        retornaRecursivamentFitxers(f,extensio,llistat, directorisAExcloure);       
        return llistat;
        
    }
    
    private static void retornaRecursivamentFitxers(File directori, String extensio,ArrayList llistat, ArrayList directorisAExcloure) throws Exception
    {
        // A missing path adds nothing to the list and raises no error.
        if(!directori.exists())return;
        if(directori.isDirectory()) 
        { 
            String[] llista = directori.list(); 
            for(int i=0;i<llista.length;i++) 
            { 
                 if (directorisAExcloure==null || !esDirectoriPerExcloure(directorisAExcloure, directori))
                    retornaRecursivamentFitxers(new File(directori,llista[i]),extensio,llistat,directorisAExcloure);                                                          
            } 
        } 
        else
            if(extensio.toString().equalsIgnoreCase("*") || directori.toString().toLowerCase().endsWith(extensio))
                llistat.add(directori.toString());              
    }
    
    private static boolean esDirectoriPerExcloure(ArrayList nomsDirectoris,File directori)
    {
        // Directory names are compared ignoring case.
        for (int i=0;i< nomsDirectoris.size();i++)
            if (directori.getName().equalsIgnoreCase(nomsDirectoris.get(i).toString().toLowerCase()))
                return true;
        
         return false;         
    } 
    
    /**
     * Copia el contingut de l'stream d'origen a l'stream de destí, byte a byte.
     * L'stream d'origen sempre es tanca.
     * @param in InputStream amb el contingut a copiar
     * @param out OutputStream de destí
     * @param tancaStreamDesti boolean indica si s'ha de tancar l'stream de destí
     * @throws java.io.IOException
     */
    public static void copiaDeStreamAStream (InputStream in, OutputStream out, boolean tancaStreamDesti) throws IOException
    {
        int b;     
        // Copies one byte per read/write call through whatever buffering the streams provide. The
        // source is always closed once the copy finishes or fails, and the destination only when
        // tancaStreamDesti is true.
        try
        {
            while((b=in.read()) != -1)
                out.write(b);       
        }
        finally
        {
            in.close();
            if (tancaStreamDesti)
                out.close();
        }
    }
    
    /**
     * Torna la extensio del fitxer indicat al parametre
     * @param pathCompletFitxer String
     * @return String
     */
    public static String extensioDeFitxer(String pathCompletFitxer)
    {
        int i=0;
        // Returns the text after the last dot, without the dot. For example, "C:\\a\\foto.JPG"
        // gives "JPG" with its case kept, and a path with no dot gives "".
        if ((i=pathCompletFitxer.lastIndexOf("."))!=-1)
            return pathCompletFitxer.substring(i+1);        
        else
            return "";
               
    }
    
        
    
    
    public static StringBuffer carregaFitxerEnStringBuffer (String nomFitxer) throws Exception
    {
        StringBuffer retVal=new StringBuffer();        
        BufferedReader in = new BufferedReader( new FileReader(nomFitxer));
        String llegit="";
        try
        {
            while((llegit=in.readLine())!=null) 
            { 
                // readLine strips line terminators, so the lines are joined with no separator between
                // them.
                retVal.append (llegit);
            } 
        }
        finally
        {
            in.close();
        }
        
        return retVal;
    }
    
    
    /**
     * Transforma el String rebut en un fitxer temporal al disc sota el directori de l'usuari
     * amb extensió .HTML
     * @param contingutsFitxer String
     * @return String Path complet del fitxer creat
     */
    public static String escriuFitxerTemporalHTML (String contingutsFitxer) throws Exception
    {        
        String directoriUsuari = System.getProperties().getProperty("user.home");        
        if (directoriUsuari==null)
            throw (new Exception("No puc determinar el directori de treball de l'usuari."));
    
        //Creem el fitxer  temporal
	File temp = File.createTempFile("INF", ".HTML",new File(directoriUsuari));
        // createTempFile inserts generated characters between the prefix and the suffix, so each
        // call gets a new name. The file is removed when the JVM exits normally.
        temp.deleteOnExit();
        
        BufferedWriter out = new BufferedWriter(new FileWriter(temp));        
        out.write(contingutsFitxer);
        out.close();
        return temp.getAbsolutePath();
    }
    
    /**
     * Transforma el BufferImage en un fitxer temporal al disc sota el directori de l'usuari
     * amb extensió .png
     * @param img BufferedImage a desar
     * @return String Path complet del fitxer creat
     */
    public static String escriuFitxerTemporalImatge (BufferedImage img) throws Exception
    {        
        String directoriUsuari = System.getProperties().getProperty("user.home");        
        if (directoriUsuari==null)
            throw (new Exception("No puc determinar el directori de treball de l'usuari."));
    
        //Creem el fitxer  temporal            
	File temp = File.createTempFile("IMG", ".png",new File(directoriUsuari));
        temp.deleteOnExit();
        ImageIO.write(img, "png", temp);
        return temp.getAbsolutePath();
    }
        
    public static String escriuFitxerTemporalImatge (BufferedImage img, String extensio) throws Exception
    {        
        String directoriUsuari = System.getProperties().getProperty("user.home");        
        if (directoriUsuari==null)
            throw (new Exception("No puc determinar el directori de treball de l'usuari."));
    
        //Creem el fitxer  temporal            
	File temp = File.createTempFile("IMG", "."+extensio,new File(directoriUsuari));
        temp.deleteOnExit();
        ImageIO.write(img, extensio, temp);
        return temp.getAbsolutePath();
    }
    
    public static String escriuFitxerImatgePng (BufferedImage img, File f) throws Exception
    {        
        String directoriUsuari = System.getProperties().getProperty("user.home");        
        if (directoriUsuari==null)
            throw (new Exception("No puc determinar el directori de treball de l'usuari."));
    
        ImageIO.write(img, "png", f);
        return f.getAbsolutePath();
    }
    
    /**
     * Transforma el contingut del fitxer apuntat per l'adreça http en un fitxer temporal al disc 
     * sota el directori de l'usuari
     * @param adrecaHttpFitxer String adreça del fitxer
     * @param nomFitxerADisc String nom del qual es pren l'extensió, o null per usar el de l'adreça
     * @return File Fitxer en disc local
     */    
    public static File escriuFitxerHttpADiscLocal (String adrecaHttpFitxer, String nomFitxerADisc ) throws Exception
    {
       String directoriUsuari = System.getProperties().getProperty("user.home");        
       if (directoriUsuari==null)
           throw (new Exception("No puc determinar el directori de treball de l'usuari."));
    
        URL url = new URL (adrecaHttpFitxer);
        String nomFitxer= null;
        
        // With no name given, the last path segment of the URL supplies the extension. Only the
        // extension is used, and the file name itself comes from createTempFile.
        if (nomFitxerADisc==null)
            nomFitxer=extreuNomFitxer(url.getFile());  
        else
            nomFitxer=nomFitxerADisc;
        
        String extensioFitxer =extensioDeFitxer (nomFitxer);        
        
        //Creem el fitxer  temporal            
	File fitxer = File.createTempFile("TMP", "."+extensioFitxer,new File(directoriUsuari));        
       
       URLConnection conexio = url.openConnection();
       copiaDeStreamAStream (conexio.getInputStream(),new FileOutputStream(fitxer),true);       
       return fitxer;
    }
    
        
    /**
     * Mètode que permet obrir un fitxer en la propia consola del sistema
     * operatiu.
     * @param nomFitxer
     * @throws java.lang.Exception
     */
    public static void obreFitxerConsola (String nomFitxer) throws Exception
    {
        String command = "";     
        // The file name is appended in double quotes after the prefix returned by
        // LiniaComandaStart.
        command=LiniaComandaStart.cadenaComandaOS()+"\""+nomFitxer+"\"";                          
        
        // The file's existence is checked before the command is launched, so a missing file raises
        // an exception here.
        if (!(new File(nomFitxer)).exists())
            throw new Exception("El fitxer "+nomFitxer+"no existeix. No puc obrir-lo.");
        
        Runtime.getRuntime().exec(command);
    }
    
    
    
    public static void desaTaulaCsv (JTable taula, File f, int numDecimals,  String[] capcaleres ) throws Exception
    {
        Object[][] dades=new Object[taula.getRowCount()][taula.getColumnCount()];
        
        for (int i=0;i<taula.getRowCount();i++)
            for (int j=0;j<taula.getColumnCount();j++)                
                    dades[i][j]=taula.getValueAt(i,j);               
            
        // An empty table throws before the file is opened, so no file is created or truncated.
        if (dades.length==0)
            throw new Exception ("No hi ha res a escriure, la taula és buida");
        
        // Double and Float values go through the formatter from Format with numDecimals decimals,
        // and Date values are written as dd/MM/yyyy. Any other value uses toString, and null
        // becomes an empty field.
        NumberFormat formatter = Format.formatadorAmbPuntAmbNDecimals(numDecimals);
        SimpleDateFormat spdf = new SimpleDateFormat("dd/MM/yyyy");
        BufferedWriter out = new BufferedWriter(new FileWriter(f));          
        StringBuffer linia= new StringBuffer();
                        
        for (int i=0;i<capcaleres.length;i++)
        {
            linia.append(capcaleres[i]);
            // Every header is followed by ";", the last one included.
            linia.append(";");
                
        }
        out.write(linia.toString());                    
        out.newLine();
        
        
        for (int i=0;i<dades.length;i++)
        {
            linia= new StringBuffer();
            
            for (int j=0;j<dades[i].length;j++)
            {                                
                if (dades[i][j] instanceof Double || dades[i][j] instanceof Float)
                    linia.append(formatter.format(dades[i][j]));
                else if(dades[i][j] instanceof Date)                    
                        linia.append(spdf.format(dades[i][j]));                        
                    else
                        linia.append(dades[i][j]==null?"":dades[i][j].toString());
                    
                linia.append(";");                
            }
            
            // Drops the trailing ";" of the row. A table with rows but no columns leaves the line
            // empty, and this call then throws StringIndexOutOfBoundsException.
            linia.deleteCharAt(linia.length()-1);
            String sortida = linia.toString();            
            // Line breaks inside values are removed so each table row stays on one line of the
            // file.
            sortida = sortida.replace("\n","");
            sortida = sortida.replace("\r","");
            out.write(sortida);
            // No line break follows the last row.
            if (i!=dades.length-1)
                out.newLine();
            
        }
        
        out.flush();
        out.close();
    }
    
    
   /**
    * Same as the overload above, but no header line is written.
    */
   public static void desaTaulaCsv (JTable taula, File f, int numDecimals ) throws Exception
    {
        Object[][] dades=new Object[taula.getRowCount()][taula.getColumnCount()];
        
        for (int i=0;i<taula.getRowCount();i++)
            for (int j=0;j<taula.getColumnCount();j++)                
                    dades[i][j]=taula.getValueAt(i,j);               
            
        if (dades.length==0)
            throw new Exception ("No hi ha res a escriure, la taula és buida");
        
        NumberFormat formatter = Format.formatadorAmbPuntAmbNDecimals(numDecimals);
        SimpleDateFormat spdf = new SimpleDateFormat("dd/MM/yyyy");
        BufferedWriter out = new BufferedWriter(new FileWriter(f));                          
        
        for (int i=0;i<dades.length;i++)
        {
            StringBuffer linia= new StringBuffer();
            
            for (int j=0;j<dades[i].length;j++)
            {
                if (dades[i][j] instanceof Double || dades[i][j] instanceof Float)
                    linia.append(formatter.format(dades[i][j]));
                else if(dades[i][j] instanceof Date)                    
                        linia.append(spdf.format(dades[i][j]));                        
                    else
                        linia.append(dades[i][j]==null?"":dades[i][j].toString());
                    
                linia.append(";");                
            }
            
            linia.deleteCharAt(linia.length()-1);
            String sortida = linia.toString();            
            sortida = sortida.replace("\n","");
            sortida = sortida.replace("\r","");
            out.write(sortida);
            if (i!=dades.length-1)
                out.newLine();
            
        }
        
        out.flush();
        out.close();
    }
    
    
    
    
    /**
     * Picks the direct subdirectory with the smallest lastModified, ignoring plain files. It
     * returns null when there is no subdirectory, and on a tie the first one listed is kept.
     */
    public static File getDirectoriMesAnticADirectori (File dir) throws Exception{
        if(!dir.isDirectory())
            throw new Exception("No es un directori");
        File[] subFitxers = dir.listFiles();
        File mesAntic = null;
        Long modificacio = 0l;
        for(int i=0;i<subFitxers.length;i++){
            File file = subFitxers[i];
            if(file.isDirectory()){
                if(mesAntic!=null){
                    if(file.lastModified()<modificacio){
                        modificacio = file.lastModified();
                        mesAntic = file;
                    }
                }else{
                    mesAntic = file;
                    modificacio = mesAntic.lastModified();
                }
            }
        }
        return mesAntic;
    }
    /**
     * A file counts its own length, and a directory adds up everything beneath it recursively.
     */
    public static Long getMidaDirectoriBytes (File dir) throws Exception{
        long mida = 0;
        if(dir.isFile())
            mida+= dir.length();
        else{
            File[] subFitxers = dir.listFiles();
            for(int i=0;i<subFitxers.length;i++){
                File file = subFitxers[i];
                mida+=getMidaDirectoriBytes(file);
            }
        }
        return mida;
    }
    public static Long getEspaiLliureUnitatDisc(String directori) throws IOException{
        File dir = new File(directori);
        // Returns 0 when the path does not name a partition.
        return dir.getUsableSpace();
    }
    
     
    public static  void main (String[] args)
    {
        try
        {
            ArrayList extensions= retornaExtensions("\\\\servidor.example\\e$\\dades\\documents");
            for (int i=0;i<extensions.size();i++)
                System.out.println(extensions.get(i));
        }
        catch (Exception e)
        {
            System.out.println (e.getMessage());
            
        }
    }
    
    
    
}
