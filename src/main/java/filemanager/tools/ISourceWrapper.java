package filemanager.tools;

import java.io.OutputStream;

/** questa interfaccia è un wrapper di un oggetto e definisce un oggetto
 * salvabile (se succede qualunque modifica il salvataggio diventa disponibile
 */
public interface ISourceWrapper {

    /** il nome di tutto è pensato con il nome del file senza l'estensione */
    public String getName();
    
    /** il salvataggio dell'oggetto (file) in un certo stream */
    public void save(OutputStream out);
    
    /**
     * ritorna l'oggetto della classe supportata in modo da uniformare il wrapper
     * @return 
     */
    public Object getObject();
}
