package filemanager.tools;

import filemanager.events.IFileToolsEvent;
import filemanager.events.OpenFileEvent;
import filemanager.events.SaveFileEvent;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps open files in opening order and a bounded list of recent locations, and broadcasts each
 * action as the "event" property.
 */
public abstract class AbstractFileManager implements IMultiFileManager {

    /** la capacità massima di files apribili contemporaneamente */
    private int handlerCapacity;

    /**
     * the number of files kept in the recently opened files list
     */
    private int recentlyCapacity;
    
    
    /** puoi inserire la capacità di aprimento files */
    public AbstractFileManager(int handlerCapacity, int recentlyCapacity) throws FileManagerException {
        super();
        // Both capacities must be at least 1, otherwise the eviction steps in addFile would
        // misbehave.
        if (recentlyCapacity<1 || handlerCapacity <1) {
            throw new FileManagerException("The setted capacity is < 1");
        }
        this.handlerCapacity = handlerCapacity;
        this.recentlyCapacity = recentlyCapacity;
    }
    
    /** la capacità è quella di default */
    public AbstractFileManager() throws FileManagerException {
        super();
        // Default limits of 50 open files and 10 recent locations.
        this.handlerCapacity = 50;
        this.recentlyCapacity = 10;
    }


    // il gestore dei file
    private List<FileAllocator> allocators = new ArrayList<>();

    // i lettori e scrittori disponibili
    private List<IFileSourceReaderAndWriter> fileReaderAndWriters = new ArrayList<>();

    public List<IFileSourceReaderAndWriter> getFileReaderAndWriters() {
        return fileReaderAndWriters;
    }

    // le estensioni supportate
    public void setFileReaderAndWriters(
            List<IFileSourceReaderAndWriter> fileReaderAndWriters) {
        this.fileReaderAndWriters = fileReaderAndWriters;
    }


    /**
     * Returns the first reader whose extension matches exactly, so with duplicate extensions the
     * earlier list entry wins; null means unsupported.
     */
    private IFileSourceReaderAndWriter dammiIlLettoreGiusto(String extension) {
        if (extension == null) {
            return null;
        }
        for (IFileSourceReaderAndWriter fileReaderAndWriter : fileReaderAndWriters) {
            if (fileReaderAndWriter.getExtension().equals(extension)) {
                return fileReaderAndWriter;
            }
        }
        return null;
    }

    public ISourceWrapper addFile(String location) throws FileManagerException {

        // controllo la posizione (se c'è già non lo faccio ri-aprire
        for (FileAllocator fa : allocators) {
            if (fa.getLocation().equals(location)) {
                throw new SourceFileAlreadyOpened(location);
            }
        }
        String extension = FileTools.getExtension(location);
        if (extension == null) {
            throw new SourceFileNotSupported(extension);
        }
        // cerco un lettore
        IFileSourceReaderAndWriter dammiIlLettoreGiusto = dammiIlLettoreGiusto(extension);
        if (dammiIlLettoreGiusto == null) {
            throw new SourceFileNotSupported(extension);
        }
        // The source is read before any list changes, so a failed read leaves the manager
        // untouched.
        ISourceWrapper readSource = dammiIlLettoreGiusto.readSource(location);

        FileAllocator fa = new FileAllocator(location, readSource);
        // l'apro e basta
        if (allocators.size() >= handlerCapacity) { // la mia capacità non può essere superata o attuare quella di default
            allocators.remove(0);
        }
        allocators.add(fa);

        // metto nella recentlyOpened in coda
        recentlyLocations.remove(location);
        recentlyLocations.add(location);
        // tengo al massimo i recentCapacity più recenti se sono stati superati
        if (recentlyLocations.size() > recentlyCapacity) {
            recentlyLocations.remove(0);
        }

        // creo l'evento
        setEvent(new OpenFileEvent(readSource));

        // eseguito con successo
        return readSource;
    }

    public void closeFile(ISourceWrapper iSourceWrapper) {
        FileAllocator toRemove = null;
        for (FileAllocator fa : allocators) {
            // Matching is by identity, not by equals, so only the wrapper returned by addFile
            // closes the file.
            if (fa.getSource() == iSourceWrapper) {
                toRemove = fa;
                break;
            }
        }
        // rimuovo
        if (toRemove != null) {
            allocators.remove(toRemove);
            setEvent(new CloseFileEvent(toRemove.getSource()));
        }
    }

    // SAVE SECTION

    public void saveFile(ISourceWrapper iSourceWrapper) throws SourceFileNotSupported {
        // trovo l'immagine
        FileAllocator fileAllocator = getFileAllocator(iSourceWrapper);
        // vado veloce con la condizione (superata, non c'è l'estensione così
        // facile)
        IFileSourceReaderAndWriter dammiIlLettoreGiusto = dammiIlLettoreGiusto(FileTools.getExtension(fileAllocator.getLocation()));
        // A file whose wrapper is not open, or whose extension no longer has a reader, fails here
        // with a NullPointerException.
        dammiIlLettoreGiusto.saveSource(fileAllocator.getSource(), fileAllocator.getLocation());

        // creo l'evento giusto
        setEvent(new SaveFileEvent(fileAllocator.getSource()));
    }

    private FileAllocator getFileAllocator(ISourceWrapper iSourceWrapper) {
        for (FileAllocator fa : allocators) {
            if (fa.getSource() == iSourceWrapper) {
                return fa;
            }
        }
        return null;
    }

    private List<String> recentlyLocations = new ArrayList<>();

    // ritorna tutte le posizioni recenti
    public List<String> getRecentlyLocations() {
        return recentlyLocations;
    }

    public void setRecentlyLocations(List<String> recentlyLocations) {
        this.recentlyLocations = recentlyLocations;
    }

    public void changeLocationAndSave(ISourceWrapper iSourceWrapper, String newLocation) throws FileManagerException {
        // controllo che non esista già
        for (FileAllocator fa : allocators) {
            if (fa.getLocation().equals(newLocation)) {
                if (fa.getSource() != iSourceWrapper) {
                    throw new SourceFileAlreadyOpened();
                }
            }
        }
        FileAllocator fileAllocator = getFileAllocator(iSourceWrapper);

        String oldLocation = fileAllocator.getLocation();

        // altrimenti gli faccio salvare l'immagine altrove e la cambio
        fileAllocator.setLocation(newLocation);
        // e lo salvo, tornando alla vecchia location se non riesce
        try {
            saveFile(iSourceWrapper);
        } catch (Exception e) {
            fileAllocator.setLocation(oldLocation);
            throw e;
        }

        // The old location is dropped from the recent list and the new one is never added here.
        recentlyLocations.remove(oldLocation);
        // comunico che è stato salvato
        setEvent(new SaveFileEvent(fileAllocator.getSource()));
    }
    
    
    // event gestito dal manager stesso
    // un ultimo evento, sempre interessante da sapere
    private IFileToolsEvent event;

    public IFileToolsEvent getEvent() {
        return event;
    }

    public void setEvent(IFileToolsEvent event) {
        // PropertyChangeSupport does not notify when old and new are equal and non-null, so
        // setting the same event object twice fires only once.
        IFileToolsEvent oldEvent = this.event;
        this.event = event;
        // avviso che il nuovo evento è lì
        propertyChangeSupport.firePropertyChange(PROP_EVENT, oldEvent, event);
    }
    
    
    // ECCO IL SUPPORTO X IL PROPERTY
    /**
     * istanzio il supporto dei PropertyChange
     */
    private final transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    /**
     * come sempre aggiungo l'ascoltatore ai propertychange, che ne so può servire
     * @param listener 
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    /**
     * property event
     */
    public static final String PROP_EVENT = "event";

}
