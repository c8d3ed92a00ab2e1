package filemanager.tools;

import filemanager.events.IFileToolsEvent;

import java.beans.PropertyChangeListener;
import java.util.List;

/** questa interfaccia si occupa di gestire più Propertiesf (e ISourceWrapper) 
 * con una gestione contenenti le più recenti. Verrà implementato per ogni estensione nel modulo di estensione (con i reader and writer)
 * I writer/reader vengono aggiunti al manager, così come possono essere sostituiti
 */
public interface IMultiFileManager {
    
    /** i lettori/scrittori di files (le estensioni che vengono supportate, se non è supportata va a null
     * e se ho 2 estensioni uguali nella lista non va a default (trova il primo nella lista) **/
    public List<IFileSourceReaderAndWriter> getFileReaderAndWriters();
    
    /** aprimento di una posizione, ritorna il file aperto oppure dà errore
     * @param location la posizione del file
     * @return il contenuto (un wrapper) oppure dà errore
     * @throws filemanager.tools.FileManagerException eccezione se si tenta di aprire un file già aperto oppure non esistente
     */
    public ISourceWrapper addFile(String location) throws FileManagerException;
    
    /** metodo da usare con un file che viene premuto sulla finestra del particolare file
     * @param iSourceWrapper Properties da chiudere */
    public void closeFile(ISourceWrapper iSourceWrapper);
    
    /** da usare se qualcuno preme save, quindi vuole salvare
     * @throws filemanager.tools.SourceFileNotSupported */
    public void saveFile(ISourceWrapper iSourceWrapper) throws FileManagerException;
    
    /** ritorna tutte le posizioni recenti, le recenti sono quelli guardati
    * @return 
    */
    public List<String> getRecentlyLocations();
    
    
    /** metodo da usare se qualcuno preme save con la location cambiata (save as)
     * @throws filemanager.tools.SourceFileNotSupported */
    public void changeLocationAndSave(ISourceWrapper iSourceWrapper, String newLocation) throws FileManagerException;
    
    /**
     * ritorna l'evento dell'ultima operazione
     * @return 
     */
    public IFileToolsEvent getEvent();
    
    /**
     * setta l'evento (l'evento può essere successo solo una volta...)
     */
    public void setEvent(IFileToolsEvent event);
    
    
    /**
     * il classico per le properties metto questo metodo, che aggiunge al supporto il listener
     * @param listener 
     */
    public void addPropertyChangeListener(PropertyChangeListener listener);
    
    /**
     * il classico per le properties metto questo metodo, che toglie dal supporto il listener
     * @param listener 
     */
    public void removePropertyChangeListener(PropertyChangeListener listener);
    
    
}
