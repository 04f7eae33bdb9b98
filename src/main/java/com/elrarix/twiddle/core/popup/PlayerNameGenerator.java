/*
 * Makes up a display name by joining one first name and one last name with a space. Each part is
 * picked at random from a fixed array using libGDX MathUtils. Nothing changes between calls, so
 * repeated calls can return the same name.
 */
package com.elrarix.twiddle.core.popup;

/**
 * Utility generator for making up random player names.
 */
public final class PlayerNameGenerator {

    /**
     * Some entries appear more than once, such as two "Sarah" entries, so those names are drawn
     * more often than the others.
     */
    private static final String[] firstNames = new String[]{"Aanya", "Aaradhya", "Aarav", "Abdullah", "Adam", "Adi", "Aditya", "Adrian", "Ahmed", "Alejandro", "Alessandro", "Alfie", "Ali", "Alice", "Alvaro", "Amanda", "Amelia", "Ana", "Ananya", "Anastasia", "Andrea", "Andy", "Angel", "Anika", "Anna", "Antonia", "Aria", "Ariel", "Arjun", "Arnav", "Artem", "Beatriz", "Brittany", "Carla", "Carolina", "Chloe", "Chris", "Cooper", "Dan", "Daniel", "Daniela", "David", "Diego", "Donna", "Dunja", "Ellen", "Emil", "Emily", "Emine", "Ethan", "Fatima", "Fatma", "Filip", "Francesco", "Francisco", "Frederik", "Georgios", "Giorgia", "Giulia", "Hala", "Hannah", "Harry", "Hatice", "Heather", "Ioannis", "Isabella", "Ivan", "Jack", "Jacob", "Jakub", "James", "Jan", "Jana", "Jana", "Javier", "Jenny", "Jessica", "Joao", "John", "Joshua", "Karen", "Kimberly", "Konstantinos", "Laia", "Laura", "Leen", "Leon", "Leonor", "Liam", "Lina", "Lisa", "Lorenzo", "Louise", "Luca", "Lucia", "Lucy", "Maia", "Mariana", "Marie", "Marija", "Mario", "Mark", "Martim", "Martina", "Mary", "Maryam", "Matilde", "Matt", "Matteo", "Maxim", "Mayar", "Mehmet", "Michael", "Michelle", "Mike", "Mohamed", "Mustafa", "Nareh", "Navya", "Nina", "Noa", "Noah", "Noam", "Noor", "Oliver", "Olivia", "Omar", "Onni", "Pablo", "Pari", "Paula", "Reyansh", "Robert", "Rodrigo", "Ruby", "Saanvi", "Sai", "Salma", "Sandra", "Santiago", "Sarah", "Sarah", "Shira", "Sofia", "Sophie", "Susan", "Tamar", "Tess", "Tom", "Tomas", "Trisha", "Tyler", "Victor", "Vihaan", "Viktoria", "Vivaan", "Walter", "Will", "Yasin", "Yousouf", "Yusuf", "Zahra", "Zoe", "Louise"};

    /**
     * Entries may contain spaces, such as "De Luca", so a generated name can have more than two
     * words.
     */
    private static final String[] lastNames = new String[]{"Adams", "Allen", "Anderson", "Baker", "Barnes", "Bauer", "Bell", "Bennett", "Berger", "Beridze", "Bertrand", "Bianchi", "Bogdani", "Bonnet", "Borg", "Bos", "Brooks", "Brown", "Butler", "Campbell", "Campbell", "Carter", "Cengic", "Clark", "Collins", "Colombo", "Cook", "Cox", "Cruz", "Davis", "De Luca", "De Vries", "Dervishi", "Diaz", "Dubois", "Dupont", "Durand", "Dushku", "Edwards", "Egger", "Evans", "Ferrari", "Fisher", "Flores", "Foster", "Fournier", "Garcia", "Gomez", "Gonzalez", "Gray", "Greco", "Green", "Gruber", "Haik", "Hall", "Hansen", "Harris", "Hernandez", "Hill", "Hodzic", "Horvat", "Howard", "Hoxha", "Huber", "Hughes", "Jackson", "Jacobs", "Janssens", "Jensen", "Johnson", "Jones", "Kelly", "King", "Klein", "Korhonen", "Laurent", "Lee", "Lewis", "Long", "Lopez", "Ma", "Maes", "Marino", "Martin", "Martin", "Martinez", "Masih", "Michel", "Mitchell", "Moore", "Morales", "Moreau", "Moretti", "Morgan", "Muratovic", "Murphy", "Myers", "Nagy", "Nair", "Nazari", "Nelson", "Nguyen", "Nielsen", "Nikolaidis", "Novak", "Nyam", "Ortiz", "Papadakis", "Papadopoulos", "Papatoniou", "Parker", "Patel", "Patel", "Peeters", "Perez", "Perry", "Petit", "Petridis", "Petrov", "Phillips", "Pichler", "Powell", "Price", "Ramirez", "Ratti", "Reed", "Reyes", "Richardson", "Rivera", "Rizzo", "Roberts", "Robinson", "Rodriguez", "Rogers", "Rossi", "Roux", "Saar", "Said", "Sanchez", "Schmidt", "Scott", "Sharma", "Smallman", "Smith", "Steiner", "Sullivan", "Tamm", "Tasev", "Taylor", "Thomas", "Thompson", "Torres", "Turner", "Virtanen", "Wagner", "Ward", "Watson", "White", "Williams", "Wilson", "Wong", "Wood", "Wright", "Young"};

    public static String randomPlayerName() {
        // MathUtils.random(n) returns an int from 0 to n inclusive, so passing length - 1 keeps
        // every index in bounds. For a 10-entry array, the index runs from 0 to 9. The char ' '
        // joins the two parts as a space because the left operand is already a String.
        return firstNames[com.badlogic.gdx.math.MathUtils.random(firstNames.length - 1)] + ' '
                + lastNames[com.badlogic.gdx.math.MathUtils.random(lastNames.length - 1)];
    }
}
