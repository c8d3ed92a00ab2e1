package filemanager.tools;

/**
 * questa interfaccia è la specifica per un lettore-scrittore di files di un
 * tipo
 */
public interface IFileSourceReaderAndWriter {

    /**
     * questo metodo deve leggere il file da properties/parser richiesto
     * 
     * @param location la location del file
     * @return 
     * 
     */
    public ISourceWrapper readSource(String location);

    /**
     * questo metodo deve tornare l'immagine nella location indicata
     * @param image l'immagine da salvare
     * @param location la location a cui salvare l'immagine
     * 
     * @exception SourceFileNotSupported eccezione che indica che l'estensione dell'immagine non è supportata
     */
    public void saveSource(ISourceWrapper image, String location) throws SourceFileNotSupported;

    /**
     * ritorna l'estensione dei file che è in grado di usare
     * @return 
     */
    public String getExtension();

    /**
     * ritorna la descrizione dello scrittore che si usa
     * 
     * @return una descrizione (consigliato lunga 20-30 parole :-) )
     */
    public String getDescription();

}
