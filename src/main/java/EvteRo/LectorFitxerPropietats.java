package EvteRo;

import java.io.FileInputStream;
import java.util.Properties;

public class LectorFitxerPropietats extends Properties {

  public LectorFitxerPropietats(String nomFitxerPropietats) throws ExcepcioCarrega {
    // The stream is closed once loaded, and any load failure is rethrown as ExcepcioCarrega with
    // the original message appended.
    try (FileInputStream fitxer = new FileInputStream( nomFitxerPropietats )) {
      super.load(fitxer);
    }
    catch(Exception e) {
      throw new ExcepcioCarrega("Error carregant fitxer de configuració:\n"+e.getMessage());
    }
  }
}
